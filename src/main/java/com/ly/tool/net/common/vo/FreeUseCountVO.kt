package com.ly.tool.net.common.vo

/** How often the user has used a function. */
class FreeUseCountVO {
    var functionName: String = ""
    /**
     * 0 when the answer omits it.
     */
    var count: Int = 0
}

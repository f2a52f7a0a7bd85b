package com.ly.tool.net

import com.ly.tool.util.CacheUtils

/**
 * Body of every backend request: it carries the session token of the logged-in user (empty when
 * logged out), so the server knows whose data is asked for.
 */
open class BaseDto {
    /**
     * Read when the DTO is created, so a DTO built before a login carries the empty token.
     */
    val token: String = CacheUtils.getLoginData().token ?: ""
}

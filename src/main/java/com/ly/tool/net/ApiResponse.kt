package com.ly.tool.net

/**
 * Envelope of every backend answer: code 200 means success, any other code carries the reason in
 * message.
 */
open class ApiResponse(val code: Int = 0, val message: String = "") {

    /**
     * Only 200 counts as success. FAIL_CODE (-1) marks failures made by fail() on the client.
     */
    fun success(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
        const val FAIL_CODE = -1

        @JvmStatic
        fun ok(): ApiResponse = ApiResponse(SUCCESS_CODE, "")

        @JvmStatic
        fun fail(msg: String): ApiResponse = ApiResponse(FAIL_CODE, msg)
    }
}

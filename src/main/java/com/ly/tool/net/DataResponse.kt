package com.ly.tool.net

/**
 * An answer that carries data; data is null on failure.
 */
class DataResponse<T>(code: Int = 0, message: String = "", val data: T? = null) : ApiResponse(code, message)

package com.ly.tool.net.common.vo

/**
 * The login answer, cached by CacheUtils. Without a login it only holds the server configs.
 */
class LoginVO {
    var token: String? = null
    var userName: String? = null
    var configs: Map<String, String>? = null

    /**
     * Codes of the features the account holds now, e.g. "TRAIN_TICKETS"; the server leaves out
     * expired ones. Typed loosely because the Java callers store the user-features answer
     * (a List<String>) here while PayActivity casts it to List<UserFeature> first.
     */
    var userFeatures: List<*>? = null

    /**
     * default is returned when there are no configs or the key is absent.
     */
    fun getConfig(key: String, default: String): String = configs?.get(key) ?: default

    fun getConfigBoolean(key: String, default: Boolean): Boolean =
        configs?.get(key)?.toBooleanStrictOrNull() ?: default

    /** Element type under which PayActivity hands over the user-features answer. */
    class UserFeature
}

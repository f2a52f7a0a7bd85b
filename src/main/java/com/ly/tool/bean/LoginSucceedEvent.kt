package com.ly.tool.bean

/**
 * EventBus event posted by the login and register screens after a successful login.
 */
class LoginSucceedEvent

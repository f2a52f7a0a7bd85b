package com.taldavio.gaojing.eventbus

/**
 * 退出登录事件总线
 */
class ExitLoginEventBus {
}

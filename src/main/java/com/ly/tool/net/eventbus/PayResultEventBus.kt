package com.ly.tool.net.eventbus

/**
 * Result of a WeChat payment request; on failure msg says why.
 */
class PayResultEventBus(val isSucceed: Boolean, val msg: String)

package com.ly.tool.net.eventbus

/**
 * Posted once an order is paid and the cached login data holds the new features.
 */
class PaySucceedEventBus

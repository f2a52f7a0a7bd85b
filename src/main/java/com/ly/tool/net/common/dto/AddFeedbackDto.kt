package com.ly.tool.net.common.dto

import com.ly.tool.net.BaseDto

/** A report or feedback message and how to reach its sender. */
class AddFeedbackDto(val contact: String, val content: String) : BaseDto()

package com.ly.tool.net.common.dto

import com.ly.tool.net.BaseDto

/** Request bodies of the account calls. */
class LoginDto(val userName: String, val password: String) : BaseDto()

class RegisterDto(val userName: String, val password: String) : BaseDto()

/**
 * smsCode is the code sendSmsCode sent to phone.
 */
class RegisterSmsCodeDto(val userName: String, val password: String, val phone: String, val smsCode: String) : BaseDto()

class SendSmsCodeDto(val phone: String) : BaseDto()

/**
 * The server checks this password before deleting the account.
 */
class DeleteUserDto(val password: String) : BaseDto()

/** orderNo is the merchant order number of a payment the account made. */
class ResetPasswordDto(val orderNo: String, val password: String) : BaseDto()

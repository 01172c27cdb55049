/*
 * Pairs a contact with its OTP, typed here as String rather than Contact's Int.
 */
package com.fenlebex.repository.io.onboarding

data class ValidateOtpRequest (val contact:String, val otpValue:String)

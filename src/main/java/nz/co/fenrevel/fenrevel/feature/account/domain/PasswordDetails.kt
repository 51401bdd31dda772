/*
 * Every field defaults to an empty string, so PasswordDetails() needs no arguments.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class PasswordDetails(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
) : ContactDetails()

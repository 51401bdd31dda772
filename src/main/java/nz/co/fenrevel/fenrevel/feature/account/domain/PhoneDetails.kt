/*
 * Contact details holding mobile and landline numbers, both defaulting to empty.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class PhoneDetails(
    val mobileNumber: String = "",
    val landLineNumber: String = ""
) : ContactDetails()

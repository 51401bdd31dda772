/*
 * PersonalDetailsEvent wrapping any ContactDetails subtype, such as name or password details.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class ContactDetailsUpdated(
    val contactDetails: ContactDetails
) : PersonalDetailsEvent()

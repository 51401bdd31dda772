/*
 * ContactDetails subtype holding first and last name plus a wrapper-model Gender.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import nz.co.fenrevel.wrapper.model.Gender

data class NameDetails(
    val firstName: String,
    val lastName: String,
    val gender: Gender
) : ContactDetails()

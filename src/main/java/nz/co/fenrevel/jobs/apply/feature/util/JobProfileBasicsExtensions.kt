/*
 * Maps a JobProfileBasics profile to ContactDetails, copying names and email across unchanged and
 * joining the two phone parts into one string.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.wrapper.model.JobProfileBasics

object JobProfileBasicsExtensions {

    fun JobProfileBasics.getContactDetails(): ContactDetails = ContactDetails(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        contactNumber = this.phone?.prefix?.let { prefix ->
            this.phone?.number?.let { number ->
                prefix + number
            }
        },
    )
}

/*
 * Adapts a JobApplicationSessionManager into a ContactDetails value through a single extension
 * function.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

object JobApplicationSessionManagerExtensions {

    /**
     * Each field comes from its own getter on the receiver, with the member phone number filling
     * contactNumber.
     */
    fun JobApplicationSessionManager.getContactDetails(): ContactDetails =
        ContactDetails(
            firstName = getMemberFirstName(),
            lastName = getMemberLastName(),
            email = getMemberEmailAddress(),
            contactNumber = getMemberPhoneNumber(),
        )
}

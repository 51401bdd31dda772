/*
 * Groups the five handlers of the application screen so the controller receives them as one value
 * and hands each one to the row that uses it.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.wrapper.model.Document

data class JobApplicationCallback(
    val onUpdateContactDetails: (contactDetails: ContactDetails) -> Unit,
    val onAttachDocument: (documentType: Document.Type, document: Document?, message: String?) -> Unit,
    val onSendProfileWithApplication: (sendProfileWithApplication: Boolean) -> Unit,
    val onSubmitApplicationClick: () -> Unit,
    val onEditProfile: () -> Unit
)

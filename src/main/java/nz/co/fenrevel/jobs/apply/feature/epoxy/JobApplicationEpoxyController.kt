/*
 * Turns a JobApplicationViewState into the rows of the application screen, but only for the
 * ApplicationSummary state. Rows are added in the order header, contact details, profile,
 * attachments, footer. The string IDs stay fixed so Epoxy can match rows between rebuilds. Every
 * click in these rows goes to the matching handler in the JobApplicationCallback passed in at
 * construction.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.apply.feature.singlestep.ApplicationSummary
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewState
import nz.co.fenrevel.jobs.apply.feature.util.JobProfileBasicsExtensions

class JobApplicationEpoxyController(
    private val jobApplicationCallback: JobApplicationCallback,
): TypedEpoxyController<JobApplicationViewState>() {

    companion object {
        private const val ID_HEADER = "header"
        private const val ID_PROFILE = "profile"
        private const val ID_CONTACT_DETAILS = "contact_details"
        private const val ID_ATTACHMENTS = "attachments"
        private const val ID_FOOTER = "footer"
    }

    override fun buildModels(data: JobApplicationViewState) {
        // Any other state adds no models, so the list shows no rows.
        if (data !is ApplicationSummary) {
            return
        }

        if (!data.hideHeader) {
            jobApplicationHeaderEpoxyModel {
                id(ID_HEADER)
                jobListing(data.jobListing)
            }
        }

        // If user selected a job profile, then we show the job profile;
        // otherwise, we show contact details form.
        if (data.jobProfileBasics != null) {
            // A selected job profile takes precedence, and its contact details are derived from
            // jobProfileBasics. The stored contactDetails are used only when no profile is set,
            // and with neither no contact row is added. Both branches share one ID, since at most
            // one of them runs.
            jobApplicationContactDetailsEpoxyModel {
                id(ID_CONTACT_DETAILS)
                contactDetails(with(JobProfileBasicsExtensions) { data.jobProfileBasics!!.getContactDetails() })
                onChangeContactDetails(jobApplicationCallback.onUpdateContactDetails)
            }
        } else if (data.contactDetails != null) {
            jobApplicationContactDetailsEpoxyModel {
                id(ID_CONTACT_DETAILS)
                contactDetails(data.contactDetails!!)
                onChangeContactDetails(jobApplicationCallback.onUpdateContactDetails)
            }
        }

        if (data.jobProfileBasics != null) {
            // The profile row appears only when a profile is selected, and it still receives
            // contactDetails, which may be null here.
            jobApplicationProfileEpoxyModel {
                id(ID_PROFILE)
                profileName(data.jobProfileBasics!!.name)
                contactDetails(data.contactDetails)
                jobListing(data.jobListing)
                profileVisibleDate(data.jobProfileVisibleDate)
                sendProfileWithApplication(data.sendProfileWithApplication)

                onEditProfile(jobApplicationCallback.onEditProfile)
                onSendProfileWithApplication(jobApplicationCallback.onSendProfileWithApplication)
            }
        }

        // The attachments and footer rows are always added, whatever the profile state.
        jobApplicationAttachmentsEpoxyModel {
            id(ID_ATTACHMENTS)
            onAttachDocument(jobApplicationCallback.onAttachDocument)
            cv(data.cv)
            coverLetter(data.coverLetter)
            coverLetterMessage(data.coverLetterMessage)
        }

        jobApplicationFooterEpoxyModel {
            id(ID_FOOTER)
            onSubmitApplicationClick(jobApplicationCallback.onSubmitApplicationClick)
        }
    }
}

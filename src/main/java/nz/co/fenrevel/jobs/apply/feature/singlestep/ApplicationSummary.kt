/*
 * A job application view state that bundles a listing, profile basics, contact details, the chosen
 * CV and cover letter or message, whether the profile is sent, and flags that hide the header and
 * actions bar.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

@Instrumented
data class ApplicationSummary(
    val jobProfileVisibleDate: String,
    val jobListing: JobListing?,
    val jobProfileBasics: JobProfileBasics?,
    val contactDetails: ContactDetails?,
    val cv: Document?,
    val coverLetter: Document?,
    val coverLetterMessage: String?,
    val sendProfileWithApplication: Boolean,
    val hideHeader: Boolean,
    val hideActionsBar: Boolean
) : JobApplicationViewState()

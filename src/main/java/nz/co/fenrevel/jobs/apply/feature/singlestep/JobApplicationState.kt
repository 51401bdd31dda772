/*
 * Holds the screen state for a single-step job application as an immutable value that can be
 * written to a Parcel. The reduce method builds each next state from an event. A loaded summary
 * replaces the whole state at once, while the profile toggle changes one flag and keeps the rest.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

@Instrumented
@Parcelize
data class JobApplicationState(
  val isLoading: Boolean,
  val jobProfileVisibleDate: String = "",
  val jobListing: JobListing? = null,
  val jobProfileBasics: JobProfileBasics? = null,
  val contactDetails: ContactDetails? = null,
  val cv: Document? = null,
  val coverLetter: Document? = null,
  val coverLetterMessage: String? = null,
  val sendProfileWithApplication: Boolean = true,
  val hideHeader: Boolean = false,
  val hideActionsBar: Boolean = false
) : ParcelableState<JobApplicationEvent, JobApplicationState>, Parcelable {
  /**
   * Returns a new copy and never mutates this one; because the when has no else branch, each new
   * event type needs its own branch here.
   */
  override fun reduce(event: JobApplicationEvent): JobApplicationState = when (event) {
    is ShowApplicationSummary -> {
      // Sets all eleven fields, so nothing from the previous state survives, and loading ends.
      copy(
        isLoading = false,
        jobListing = event.jobListing,
        jobProfileBasics = event.jobProfileBasics,
        contactDetails = event.contactDetails,
        cv = event.cv,
        coverLetter = event.coverLetter,
        coverLetterMessage = event.coverLetterMessage,
        sendProfileWithApplication = event.sendProfileWithApplication,
        jobProfileVisibleDate = event.jobProfileVisibleDate,
        hideHeader = event.hideHeader,
        hideActionsBar = event.hideActionsBar
      )
    }
    is SendProfileWithApplicationToggledEvent -> {
      // Only this flag changes; the loaded data and isLoading keep their previous values.
      copy(sendProfileWithApplication = event.enabled)
    }
  }
}

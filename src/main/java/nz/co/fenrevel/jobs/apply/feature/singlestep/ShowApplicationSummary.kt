/*
 * A JobApplicationEvent that bundles listing, profile, contact and document data for a summary. By
 * default its flags send the profile and show both the header and the actions bar.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * Callers must pass the date, the listing and the contact details, and the last two may be null.
 */
data class ShowApplicationSummary(
  val jobProfileVisibleDate: String,
  val jobListing: JobListing?,
  val jobProfileBasics: JobProfileBasics? = null,
  val contactDetails: ContactDetails?,
  val cv: Document? = null,
  val coverLetter: Document? = null,
  val coverLetterMessage: String? = null,
  val sendProfileWithApplication: Boolean = true,
  val hideHeader: Boolean = false,
  val hideActionsBar: Boolean = false
) : JobApplicationEvent()

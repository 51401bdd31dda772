/*
 * Combines eighteen listener interfaces into one type, so a single object can serve as the
 * listener for both sides of the profile details flow. The interfaces nested in the Profile view
 * holders handle edit and update clicks, and those nested in the Update dialog fragments handle
 * the changed data. Control starts and ends in the same implementer. RefreshDetailsListener and
 * StripeActionCallback are folded in as well, so page refreshes and Stripe actions reach that same
 * object.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

/**
 * The interface has no body. An implementer must supply every abstract method of all eighteen
 * parents. Parents that declare the same signature collapse into one method, so adding a parent
 * can quietly be satisfied by, or conflict with, an existing override.
 */
@Instrumented
interface ProfileDetailsListener : ProfileDetailsViewHolder.UpdatePersonalDetailsListener,
    ProfileSummaryViewHolder.EditSummaryListener,
    ProfileWorkPreferenceViewHolder.EditWorkPreferencesListener,
    UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener,
    ProfileExperiencesViewHolder.OnUpdateExperienceClickListener,
    UpdateExperienceDialogFragment.OnExperiencesChangeListener,
    UpdateEducationAutoSizeMVPDialogFragment.OnEducationsChangeListener,
    UpdateCertificateAutoSizeMVPDialogFragment.OnCertificatesChangeListener,
    ProfileEducationViewHolder.OnUpdateEducationClickListener,
    ProfileCertificateViewHolder.OnUpdateCertificateClickListener,
    ProfileCvViewHolder.OnUpdateCvClickListener,
    ProfileSkillsViewHolder.OnUpdateSkillsClickListener,
    UpdateSkillsAutoSizeMVPDialogFragment.OnSkillsChangedListener,
    UpdatePersonalDetailsDialogFragment.PersonalDetailsUpdateListener,
    UpdateSummaryAutoSizeMVPDialogFragment.SummaryUpdateListener,
    StripeActionCallback,
    RefreshDetailsListener,
    ProfileTierViewHolder.OnUpdateProfileTierClickListener

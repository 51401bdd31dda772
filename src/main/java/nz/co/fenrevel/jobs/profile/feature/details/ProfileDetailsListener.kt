/*
 * Bundles the edit-click callbacks raised by the profile detail view holders with the change
 * callbacks raised by the profile update dialog fragments into one internal contract, together
 * with the Stripe, page-refresh and profile-tier callbacks. A single implementer of this interface
 * therefore receives both a request to edit a section and the result once a dialog reports a
 * change. Rows and dialogs can then be handed the same object instead of separate listeners. The
 * interface declares no members of its own, so every method it requires comes from the inherited
 * interfaces.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

/**
 * Any class implementing this must implement every method of all the inherited interfaces, so
 * adding or removing an entry here changes what each implementer has to provide.
 */
internal interface ProfileDetailsListener :
    ProfileDetailsViewHolder.UpdatePersonalDetailsListener,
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

/*
 * Implements the profile details view for the MVP presenter and turns its calls into screen
 * states, editor dialogs and activity results. Dagger builds the component through createComponent
 * and inject. onViewCreated then wires the list and pull to refresh before presenter.onViewReady
 * starts loading. The presenter answers with showProfileDetails, which builds a new adapter for
 * the current defaultSections, or with one of the empty states. Later edits patch that adapter
 * through updateProfileDetails and updateCallToActions. Outside callers use the start actions,
 * which fetch the profile first and store a dialog callback for the editor that opens next.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.legacy.databinding.FragmentProfileDetailsBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter.ProfileDetailsView
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.TiersBreakDownDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference

/**
 * The profile details screen held by [BaseJobsProfileActivity]: a list of profile sections drawn
 * by [ProfileDetailsAdapter], or an empty state when the member is logged out, has no profile, or
 * has an unfinished wizard. Every edit opens the matching update dialog on this fragment's child
 * fragment manager, and its result comes back through the [ProfileDetailsListener] callbacks.
 */
@Instrumented
class ProfileDetailsFragment : MVPPresenterFragment(), ProfileDetailsView, ProfileDetailsListener,
    ProfileDetailsViewHolder.OnProfileVisibilityUpdatedListener {

    /**
     * What the fragment needs from the activity that holds it.
     */
    interface Callback : BaseFenreVelActivity {
        fun setToolbarTitle(@StringRes titleStringRes: Int, vararg formatArgs: Any?)
    }

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    @Inject
    lateinit var presenter: ProfileDetailsPresenter

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

    /**
     * Non-null only between onCreateView and onDestroyView. The view methods return early or do
     * nothing while it is null, so presenter calls that arrive after the view is gone have no
     * effect.
     */
    private var binding: FragmentProfileDetailsBinding? = null

    /**
     * The live list adapter. It is null until showProfileDetails runs and is reset by reload and
     * onDestroyView, so updates that arrive before the next full show are dropped.
     */
    private var adapter: ProfileDetailsAdapter? = null

    /**
     * Picks the sections the next adapter draws. reload replaces it, and the new value holds for
     * every later show and reload without arguments.
     */
    private var defaultSections: IntArray = ALL_SECTIONS

    /**
     * Told when an update dialog opened through one of the start actions below is dismissed.
     */
    private var dialogCallback: ProfileDetailsDialogFragmentCallback? = null

    /**
     * Null when the host activity does not implement Callback. Login prompts then do nothing, and
     * errors fall back to the generic message.
     */
    private val callback: Callback?
        get() = activity as? Callback

    override fun getPresenter(): MVPPresenter<*> = presenter

    override fun getMVPView(): MVPView = this

    override fun createComponent(): DaggerComponent = getProfileDetailsComponent()

    /**
     * The component from createComponent is cast back to ProfileDetailsComponent; any other
     * component type would throw ClassCastException here.
     */
    override fun inject(component: DaggerComponent) {
        (component as ProfileDetailsComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        val binding = FragmentProfileDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A pull only asks the presenter to refresh; hideLoadingView stops the spinner when
        // loading ends.
        binding.swipeRefreshLayout.setOnRefreshListener {
            analyticsLogger.sendPullToRefreshEvent(SCREEN_NAME)
            presenter.refresh()
        }
        // Logged only on first creation, so restoring after a configuration change does not count
        // a second screen open.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent(SCREEN_NAME)
        }
        // Called last, so the presenter only drives the view once the list and the refresh
        // listener are set up.
        presenter.onViewReady()
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is released, so the adapter no longer holds
        // the old view tree.
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The picked document comes back in the "document" extra. A cancelled pick or a
            // missing extra adds nothing.
            REQUEST_CODE_SELECT_CV -> if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<Document>("document")?.let { presenter.onAddCv(it) }
            }
            // The viewer is done with the downloaded copy whatever it returns.
            REQUEST_CODE_VIEW_CV -> presenter.deleteDocumentsTempDir()
            // Reloads with the full loading view for any wizard result, since the wizard may have
            // created or changed the profile.
            REQUEST_CODE_WIZARD -> presenter.refresh(showLoading = true)
        }
    }

    /**
     * Starts from the member's profiles: an existing one is shown, otherwise the wizard opens.
     */
    fun continueOrCreateProfile() {
        presenter.continueOrCreateProfile(isSingleClickEditProfile = false)
    }

    /**
     * Shows only the given sections, in their order, and loads the profile again.
     */
    fun reload(sections: IntArray = defaultSections) {
        // Once the adapter is dropped, updateProfileDetails and updateCallToActions are ignored
        // until the refresh ends in showProfileDetails, which builds a new adapter with these
        // sections.
        defaultSections = sections
        adapter = null
        presenter.refresh(showLoading = true)
    }

    // Start actions: each loads the profile if needed and then opens the matching editor; the
    // callback hears when that editor is dismissed.

    fun addExperience(callback: ProfileDetailsDialogFragmentCallback?) {
        // The callback is never cleared. Editors that accept it keep getting it, even when the
        // presenter opens them later, until another start action replaces it.
        dialogCallback = callback
        presenter.fetchProfile { presenter.addExperience(hideIsNewToTheWorkForce = false) }
    }

    fun editWorkPreferences(callback: ProfileDetailsDialogFragmentCallback?) {
        dialogCallback = callback
        presenter.fetchProfile { presenter.editWorkPreferences() }
    }

    fun editRolePreferences(callback: ProfileDetailsDialogFragmentCallback?) {
        dialogCallback = callback
        presenter.fetchProfile { presenter.editRolePreferences() }
    }

    fun editSummary(callback: ProfileDetailsDialogFragmentCallback?) {
        dialogCallback = callback
        presenter.fetchProfile { presenter.onEditSummary() }
    }

    fun editSkills(callback: ProfileDetailsDialogFragmentCallback?) {
        dialogCallback = callback
        presenter.fetchProfile { presenter.editSkills() }
    }

    fun addCv() {
        // No dialog callback is stored here; the CV picker answers through onActivityResult with
        // REQUEST_CODE_SELECT_CV.
        presenter.fetchProfile { onAddCvClick() }
    }

    fun addEducation() {
        presenter.fetchProfile { presenter.addEducation() }
    }

    fun editDetails() {
        presenter.fetchProfile { presenter.onEditPersonalDetails() }
    }

    // region ProfileDetailsView

    override fun promptLogin() {
        callback?.requireLogin()
    }

    override fun promptRegister() {
        registrationNavigator.navigateToPersonalRegistration(requireActivity())
    }

    /**
     * The only empty state with a second button. Both buttons hand control back to the presenter.
     */
    override fun showLoginEmptyState() {
        showEmptyState(
            title = R.string.create_profile_login_title,
            body = R.string.create_profile_login_description,
            primaryText = R.string.log_in,
            primaryAction = { presenter.login() },
            secondaryText = R.string.sign_up,
            secondaryAction = { presenter.register() }
        )
    }

    override fun showCreateProfileEmptyState() {
        showEmptyState(
            title = R.string.create_profile_title,
            body = R.string.create_profile_description,
            primaryText = R.string.button_create_profile,
            primaryAction = { presenter.createProfile(isSingleClickEditProfile = false) }
        )
    }

    override fun showContinueWizardEmptyState() {
        showEmptyState(
            title = R.string.continue_wizard_title,
            body = R.string.continue_wizard_description,
            primaryText = R.string.continue_button,
            primaryAction = { presenter.continueWizard() }
        )
    }

    override fun hideProfileDetails() {
        // Only hides the list; the empty state keeps whatever visibility it had.
        binding?.recyclerView?.isGone = true
    }

    override fun showLoadingView() {
        val binding = binding ?: return
        // A pull to refresh already shows its own spinner.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.isVisible = true
        }
    }

    override fun hideLoadingView() {
        val binding = binding ?: return
        // Clears both indicators, since either one may be showing for this load.
        binding.progressBar.isGone = true
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun updateProfileDetails(profile: JobProfile, section: Int) {
        // Does nothing when no adapter exists, for example after reload and before the next full
        // show.
        adapter?.updateProfile(profile, section)
    }

    override fun showGenericError() {
        showMessage(R.string.error_generic)
    }

    override fun showError(throwable: Throwable) {
        // Without a Callback host the error manager is skipped and the generic snackbar shows
        // instead.
        callback?.let { errorManager.handleError<Any>(it, throwable) } ?: showGenericError()
    }

    override fun showProfileDetails(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        val binding = binding ?: return
        binding.emptyStateContainer.root.isGone = true
        binding.recyclerView.isVisible = true
        // A new adapter is built on every full show from the current defaultSections and replaces
        // the previous one on the list.
        val adapter = ProfileDetailsAdapter(this, profile, callToActions, defaultSections, this, this)
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
    }

    override fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        adapter?.updateCallToActions(profile, callToActions)
    }

    override fun completeCallToAction(callToActionType: CallToActionType) {
        // Falls back to the enum constant's name when the type has no string value.
        analyticsLogger.sendCompletedCallToActionEvent(SCREEN_NAME, callToActionType.stringValue ?: callToActionType.name)
    }

    override fun editPersonalDetails() {
        // Opens the personal details editor without a profile id or basics, unlike the overload
        // below.
        UpdatePersonalDetailsDialogFragment.show(fragment = this, tag = TAG_DIALOG)
    }

    override fun editPersonalDetails(profileId: Int, profileBasics: JobProfileBasics) {
        UpdatePersonalDetailsDialogFragment.show(profileId, profileBasics, this, TAG_DIALOG)
    }

    override fun editSummary(profileId: Int, profileBasics: JobProfileBasics) {
        // Summary, experience, work preference and role preference editors receive dialogCallback.
        // The skills, education and certificate editors are opened without it.
        UpdateSummaryAutoSizeMVPDialogFragment.show(profileId, profileBasics, this, TAG_DIALOG, dialogCallback)
    }

    override fun editSkills(profileId: Int, skillList: List<JobSkill>?) {
        UpdateSkillsAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, skillList)
    }

    override fun addEducation(profileId: Int) {
        UpdateEducationAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId)
    }

    override fun editEducation(profileId: Int, education: Education) {
        UpdateEducationAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, education)
    }

    override fun addExperience(profileId: Int, attributes: JobProfileAttributes, showNewToTheWorkForce: Boolean) {
        UpdateExperienceDialogFragment.show(profileId, null, attributes, showNewToTheWorkForce, this, TAG_DIALOG, dialogCallback)
    }

    override fun editExperience(profileId: Int, workExperience: WorkExperience, attributes: JobProfileAttributes) {
        UpdateExperienceDialogFragment.show(profileId, workExperience, attributes, false, this, TAG_DIALOG, dialogCallback)
    }

    override fun editWorkPreferences(profileId: Int, workPreference: WorkPreference?) {
        UpdateWorkPreferenceDialogFragment.show(profileId, workPreference, this, TAG_DIALOG, dialogCallback)
    }

    /**
     * Opens the same next-role dialog that editRolePreferences opens below.
     */
    override fun editNextRolePreferences(profileId: Int, workPreference: WorkPreference?) {
        UpdateNextRolePreferenceDialogFragment.show(profileId, workPreference, this, TAG_DIALOG, dialogCallback)
    }

    override fun editRolePreferences(profileId: Int, workPreference: WorkPreference?) {
        UpdateNextRolePreferenceDialogFragment.show(profileId, workPreference, this, TAG_DIALOG, dialogCallback)
    }

    override fun addCertificate(profileId: Int) {
        UpdateCertificateAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId)
    }

    override fun editCertificate(profileId: Int, certificate: Certificate) {
        UpdateCertificateAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, certificate)
    }

    override fun showUnableToDeleteSkillGenericError() {
        showMessage(R.string.delete_skill_generic_error)
    }

    override fun viewCv(file: File, document: Document) {
        // The viewer returns with REQUEST_CODE_VIEW_CV, which deletes the temporary documents
        // directory. The lambda routes to the generic error message.
        document.view(this, file, getString(R.string.open_with), REQUEST_CODE_VIEW_CV) {
            showGenericError()
        }
    }

    override fun getExternalCacheDir(): File =
        requireNotNull(requireContext().externalCacheDir) { "No external cache directory" }

    override fun showLoadingBlocking() {
        // Tagged with TAG_PROGRESS so hideLoadingBlocking can find it again.
        ProgressDialogFragment.show(this, null, getString(R.string.please_wait), false, TAG_PROGRESS)
    }

    override fun hideLoadingBlocking() {
        // Looks the progress dialog up by tag in the parent fragment manager. The isAdded check
        // avoids reading that manager while the fragment is detached, where it would throw.
        if (isAdded) {
            (parentFragmentManager.findFragmentByTag(TAG_PROGRESS) as? DialogFragment)?.dismiss()
        }
    }

    override fun showPrivacyUpdatedConfirmation() {
        showMessage(R.string.profile_visibility_settings_updated)
    }

    override fun showPrivacyUpdatedFailed() {
        showMessage(R.string.profile_visibility_setting_update_failed)
    }

    override fun openWizard() {
        // The result comes back through onActivityResult with REQUEST_CODE_WIZARD, which reloads
        // the page.
        WizardActivityCompose.startForResult(fragment = this, requestCode = REQUEST_CODE_WIZARD)
    }

    // endregion

    // region ProfileDetailsListener

    override fun updateVisibility(newVisibility: JobProfileVisibilitySettings) {
        presenter.updateProfileVisibility(newVisibility)
    }

    override fun onEditPersonalDetails() {
        presenter.onEditPersonalDetails()
    }

    override fun onEditSummary() {
        presenter.onEditSummary()
    }

    override fun onEditNextRolePreferences() {
        presenter.editNextRolePreferences()
    }

    override fun onEditWorkPreferences() {
        presenter.editWorkPreferences()
    }

    override fun onWorkPreferenceEdited(workPreferences: WorkPreference) {
        presenter.updateEditedWorkPreferences(workPreferences)
    }

    override fun onAddExperienceClick(hideIsNewToTheWorkForce: Boolean) {
        presenter.addExperience(hideIsNewToTheWorkForce)
    }

    override fun onEditExperienceClick(experienceId: Int) {
        presenter.editExperience(experienceId)
    }

    override fun onExperienceAdded(workExperience: WorkExperience) {
        presenter.updateAddedExperience(workExperience)
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        presenter.updateEditedExperience(workExperience)
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        presenter.updateDeletedExperience(workExperienceId)
    }

    /**
     * Changes to a whole list reload without the loading view, unlike refreshPage.
     */
    override fun onExperiencesChanged() {
        presenter.refresh()
    }

    override fun onAttributeUpdate(attributes: JobProfileAttributes) {
        presenter.updateAttributes(attributes)
    }

    override fun onEducationAdded(education: Education) {
        presenter.updateAddedEducation(education)
    }

    override fun onEducationEdited(education: Education) {
        presenter.updateEditedEducation(education)
    }

    override fun onEducationDeleted(educationId: Int) {
        presenter.updateDeletedEducation(educationId)
    }

    override fun onEducationChanged() {
        presenter.refresh()
    }

    override fun onCertificateAdded(certificate: Certificate) {
        presenter.updateAddedCertificate(certificate)
    }

    override fun onCertificateEdited(certificate: Certificate) {
        presenter.updateEditedCertificate(certificate)
    }

    override fun onCertificateDeleted(certificateId: Int) {
        presenter.updateDeletedCertificate(certificateId)
    }

    override fun onCertificateChanged() {
        presenter.refresh()
    }

    override fun onAddEducationClick() {
        presenter.addEducation()
    }

    override fun onEditEducationClick(educationId: Int) {
        presenter.editEducation(educationId)
    }

    override fun onAddCertificateClick() {
        presenter.addCertificate()
    }

    override fun onEditCertificateClick(certificateId: Int) {
        presenter.editCertificate(certificateId)
    }

    override fun onAddCvClick() {
        JobsDocumentsActivity.startForResult(this, Document.Type.CV, null, REQUEST_CODE_SELECT_CV)
    }

    override fun onViewCvClick(documentId: Int) {
        presenter.onViewCv(documentId)
    }

    override fun onRemoveCvClick(resourceId: Int) {
        presenter.onRemoveCv(resourceId)
    }

    override fun onRemoveSkillClick(skill: JobSkill) {
        presenter.removeSkill(skill)
    }

    override fun onAddSkillsClick(profileId: Int, skillList: List<JobSkill>?) {
        // Opens the skills editor straight away with the data the adapter passes, without going
        // through the presenter.
        editSkills(profileId, skillList)
    }

    override fun onSkillAdded(jobSkill: JobSkill) {
        presenter.updateAddedSkill(jobSkill)
    }

    override fun onSkillDeleted(jobSkill: JobSkill) {
        presenter.updateDeletedSkill(jobSkill)
    }

    override fun onDetailsUpdated(personalDetails: JobProfileBasics) {
        presenter.updateProfileBasics(personalDetails)
    }

    override fun onSummaryUpdated(summary: String?) {
        presenter.updateSummary(summary)
    }

    override fun refreshPage() {
        presenter.refresh(showLoading = true)
    }

    /**
     * The tier's next step picks the editor, as on the profile home screen: bronze leads to the
     * next role or a work experience, silver to the work preference, the summary or the skills.
     */
    override fun onCTAClick(tier: JobProfileTier) {
        // Does nothing until the presenter holds a profile.
        val profile = presenter.profile ?: return
        val id = profile.profileId
        // Each nextStep index picks one analytics event and one editor. Any other index, or
        // another tier type, does nothing. For example, bronze with nextStep 1 sends the work
        // experience event and opens the experience editor with the new-to-workforce option shown.
        when (tier) {
            is JobProfileTierBronze -> when (tier.nextStep) {
                0 -> {
                    analyticsLogger.sendAddSilverPreferenceEvent(id)
                    presenter.editNextRolePreferences()
                }
                1 -> {
                    analyticsLogger.sendAddWorkExperienceEvent(id)
                    presenter.addExperience(hideIsNewToTheWorkForce = false)
                }
            }
            is JobProfileTierSilver -> when (tier.nextStep) {
                // For silver the indices map to 0 skills, 1 work preference and 2 summary, not to
                // the order they appear in this block.
                1 -> {
                    analyticsLogger.sendAddGoldPreferenceEvent(id)
                    presenter.editWorkPreferences()
                }
                2 -> {
                    analyticsLogger.sendAddSummaryEvent(id)
                    presenter.onEditSummary()
                }
                0 -> {
                    analyticsLogger.sendAddSkillsEvent(id)
                    presenter.editSkills()
                }
            }
        }
    }

    override fun onTierClick() {
        analyticsLogger.sendTierExplanationEvent(presenter.profile?.profileId)
        // The dismissal lambda is empty, so closing the breakdown changes nothing here.
        TiersBreakDownDialogFragment.show(this) {}
    }

    /**
     * The call to actions come with the profile, so a stripe has nothing more to load.
     */
    override fun requestStripeData(stripe: StripeContent, id: Int?) = Unit

    /**
     * Nothing to cancel, since requestStripeData never starts a request.
     */
    override fun cancelRequestStripeData(stripe: StripeContent, id: Int?) = Unit

    override fun onStripeScroll(stripe: StripeContent, displayIndex: Int) {
        // A missing stripe title is logged as an empty string.
        analyticsLogger.logCallToActionsStripeScrollEvent(stripe.title.orEmpty(), stripe.intValue, displayIndex)
    }

    // endregion

    private fun showEmptyState(
        @StringRes title: Int,
        @StringRes body: Int,
        @StringRes primaryText: Int,
        primaryAction: () -> Unit,
        @StringRes secondaryText: Int? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        val binding = binding ?: return
        // Hides the list before showing the empty state, the reverse of showProfileDetails.
        binding.recyclerView.isGone = true
        with(binding.emptyStateContainer) {
            root.isVisible = true
            titleTextView.setText(title)
            bodyTextView.setText(body)
            primaryButton.setText(primaryText)
            primaryButton.setOnClickListener { primaryAction() }
            // The extra body text is hidden in every empty state this helper draws.
            secondaryActionBodyTextView.isGone = true
            // The second button shows only when both its text and its action are given; only the
            // login state passes them.
            if (secondaryText != null && secondaryAction != null) {
                secondaryButton.isVisible = true
                secondaryButton.setText(secondaryText)
                secondaryButton.setOnClickListener { secondaryAction() }
            } else {
                secondaryButton.isGone = true
            }
        }
    }

    private fun showMessage(@StringRes message: Int) {
        // Skipped when there is no view, so messages that arrive late are dropped.
        val view = view ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Sent with the screen-open, pull-to-refresh and completed call-to-action events.
         */
        private const val SCREEN_NAME = "profile"
        /**
         * Every editor dialog opened here shares this tag.
         */
        private const val TAG_DIALOG = "profileDetailsDialog"
        private const val TAG_PROGRESS = "profileDetailsProgress"
        /**
         * Told apart in onActivityResult; any other request code is ignored there.
         */
        private const val REQUEST_CODE_SELECT_CV = 7101
        private const val REQUEST_CODE_VIEW_CV = 7102
        private const val REQUEST_CODE_WIZARD = 7103

        /**
         * Every section the adapter draws, in screen order: header, personal details, tier, work
         * preference, summary, experiences, education, skills, CV and certificates.
         */
        private val ALL_SECTIONS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    }
}

/*
 * Hosts the Compose job-profile home screen and turns its callbacks into dialog fragments,
 * activity launches and view-model calls. Every edit callback opens a dialog fragment that reports
 * back through one of the listener interfaces this activity implements. Each listener override
 * then asks the view model to reload the profile with its own four-flag pattern. Document picking,
 * login, basic-profile creation and the wizard run through activity-result launchers. Those
 * launchers are registered as property initializers, so they exist before the activity starts. The
 * paused flag is kept in step with onResume and onPause and read back through isPaused.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.io.File
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.registration.RegistrationSubConfig
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.profile.dagger.getProfileComponent
import nz.co.fenrevel.jobs.profile.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.tiers.TiersBreakDownDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.skills.AddSkillsFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardActivityCompose
import nz.co.fenrevel.jobs.profile.util.getTier
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.theme.TangramTheme

/**
 * Listener overrides are the return path for the dialogs opened below, and each one ends in a
 * viewModel.reloadProfile call. The flag patterns differ: personal details sets only the first
 * flag, work preference only the second, and the experience and attribute callbacks only the
 * third. Education, certificate, summary and refreshPage pass all false, while login and the
 * wizard pass all true.
 */
class JobsProfileHomeActivity : DaggerActivity<JobsProfileComponent>(),
    BaseFenreVelActivity,
    UpdatePersonalDetailsDialogFragment.PersonalDetailsUpdateListener,
    UpdateSummaryAutoSizeMVPDialogFragment.SummaryUpdateListener,
    UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener,
    UpdateExperienceDialogFragment.OnExperiencesChangeListener,
    UpdateEducationAutoSizeMVPDialogFragment.OnEducationsChangeListener,
    UpdateCertificateAutoSizeMVPDialogFragment.OnCertificatesChangeListener,
    RefreshDetailsListener {

    /**
     * Injected fields are lateinit, so reading them before inject runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobProfileHomeViewModel>

    @Inject
    internal lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Lazy so that config, a lateinit injected field, is not read at construction, before
     * injection has happened. It is first read in register, and a null sub-config there counts the
     * same as a disabled flag.
     */
    private val registrationSubConfig by lazy {
        config.getSubConfig(RegistrationSubConfig::class)
    }

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Cleared in onResume, set in onPause before super.onPause, and reported by isPaused.
     */
    private var paused = false

    /**
     * The factory lambda runs only on first access, which happens during composition after
     * super.onCreate. Accessing viewModel earlier than injection would fail on viewModelFactory.
     */
    private val viewModel: JobProfileHomeViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Any caller starts the screen here, and the edit flag is stored under the same key that
         * onCreate reads.
         */
        fun start(activity: Activity, isEditVersion: Boolean) {
            activity.startActivity(
                Intent(activity, JobsProfileHomeActivity::class.java).apply {
                    putExtra("intent_edit_tag", isEditVersion)
                }
            )
        }
    }

    override val activity: FragmentActivity
        get() = this

    override fun createComponent(): JobsProfileComponent {
        return getProfileComponent(this)
    }

    /**
     * With a null component nothing is injected, and the lateinit fields stay unset.
     */
    override fun inject(component: JobsProfileComponent?) {
        component?.inject(this)
    }

    /**
     * Left empty on purpose, because logging in is offered from the screen through the logIn and
     * register callbacks.
     */
    override fun requireLogin() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra defaults to false, so a plain intent without start opens the non-edit
        // version.
        val isEditVersion = intent.getBooleanExtra("intent_edit_tag", false)

        setContent {
            TangramTheme {
                // Every user action in the Compose content is routed back to one of the private
                // methods of this activity through these method references.
                JobsProfileHomeContent(
                    viewModel = viewModel,
                    isEditVersion = isEditVersion,
                    onSkillEdited = this::editSkills,
                    onSkillRemoved = this::removeSkill,
                    onAddExperienceClick = this::addExperience,
                    onExperienceEdited = this::editExperience,
                    onEducationEdited = this::editEducation,
                    onCertificateEdited = this::editCertificate,
                    onPersonalDetailsEdited = this::editPersonalDetails,
                    onSummaryEdited = this::editSummary,
                    onWorkPreferencesEdited = this::editWorkPreferences,
                    onNextRolePreferencesEdited = this::editNextRolePreferences,
                    onTierClick = this::onTierClick,
                    onAddCvClick = this::showAddCv,
                    onRemoveCvClick = this::removeCV,
                    onFileClick = this::openFile,
                    onCTAClick = this::onCTAClick,
                    onCloseClick = this::close,
                    openWizard = this::openWizard,
                    logIn = this::logIn,
                    register = this::register
                )
            }
        }
    }

    /**
     * Reuses the experience dialog with no existing experience. The fourth argument is the inverse
     * of forceAddExperience, so the call from onCTAClick, which forces, passes false.
     */
    private fun addExperience(
        profileId: Int,
        jobProfileAttributes: JobProfileAttributes,
        forceAddExperience: Boolean
    ) {
        UpdateExperienceDialogFragment.show(
            profileId,
            null,
            jobProfileAttributes,
            !forceAddExperience,
            this,
            "update_experience",
            null
        )
    }

    private fun editSkills(profileId: Int, skills: List<JobSkill>) {
        // Sends the edit-skill event before the dialog opens, even when the call comes from the
        // CTA path, which has already sent its own event.
        viewModel.sendEditSkillEvent()
        AddSkillsFragment.show(profileId, skills, this, "update_skill", null)
    }

    /**
     * A null id, such as a skill that has not been saved yet, is ignored and the view model is not
     * called.
     */
    private fun removeSkill(skillId: Int?) {
        skillId?.let {
            viewModel.removeSkill(it)
        }
    }

    /**
     * Passing the existing experience makes this the edit form of the dialog that addExperience
     * opens with null. The fourth argument here is always false.
     */
    private fun editExperience(
        profileId: Int,
        experience: WorkExperience,
        jobProfileAttributes: JobProfileAttributes
    ) {
        UpdateExperienceDialogFragment.show(
            profileId,
            experience,
            jobProfileAttributes,
            false,
            this,
            "update_experience",
            null
        )
    }

    private fun editEducation(profileId: Int, education: Education) {
        UpdateEducationAutoSizeMVPDialogFragment.show(
            this,
            "update_education",
            profileId,
            education
        )
    }

    /**
     * A null certificate selects the overload without a certificate, and a non-null one opens the
     * dialog pre-filled with it.
     */
    private fun editCertificate(profileId: Int, certificate: Certificate?) {
        if (certificate == null) {
            UpdateCertificateAutoSizeMVPDialogFragment.show(
                this,
                "update_certificate",
                profileId
            )
        } else {
            UpdateCertificateAutoSizeMVPDialogFragment.show(
                this,
                "update_certificate",
                profileId,
                certificate
            )
        }
    }

    private fun editPersonalDetails(profileId: Int, details: JobProfileBasics) {
        UpdatePersonalDetailsDialogFragment.show(profileId, details, this, "update_personal_details")
    }

    private fun editSummary(profileId: Int, details: JobProfileBasics) {
        UpdateSummaryAutoSizeMVPDialogFragment.show(profileId, details, this, "update_summary", null)
    }

    private fun editWorkPreferences(profileId: Int, workPreference: WorkPreference) {
        UpdateWorkPreferenceDialogFragment.show(
            profileId,
            workPreference,
            this,
            "update_personal_work_preference",
            null
        )
    }

    private fun editNextRolePreferences(profileId: Int, workPreference: WorkPreference?) {
        UpdateNextRolePreferenceDialogFragment.show(
            profileId,
            workPreference,
            this,
            "update_personal_role_preference",
            null
        )
    }

    /**
     * Picks the next profile-completion step from the tier and its nextStep. For example, bronze
     * with nextStep 1 sends the add-work-experience event and then opens addExperience with
     * forcing on. Any other nextStep value, or any tier that is neither bronze nor silver, does
     * nothing.
     */
    private fun onCTAClick(profile: JobProfile) {
        val tierStatus = profile.getTier()
        val profileId = profile.profileId

        when (tierStatus) {
            is JobProfileTierBronze -> when (tierStatus.nextStep) {
                // Bronze step 0 opens the next-role preference dialog, whose workPreference
                // parameter accepts null.
                0 -> {
                    viewModel.sendAddSilverPreferenceEvent(profileId)
                    editNextRolePreferences(profileId, profile.workPreference)
                }

                1 -> {
                    viewModel.sendAddWorkExperienceEvent(profileId)
                    addExperience(profileId, profile.attributes, true)
                }
            }

            is JobProfileTierSilver -> when (tierStatus.nextStep) {
                // Silver steps 0 to 2 open the skills, work preference and summary editors in
                // turn, each one after its own view-model event.
                0 -> {
                    viewModel.sendAddSkillsEvent(profileId)
                    editSkills(profileId, profile.skills)
                }

                1 -> {
                    viewModel.sendAddGoldPreferenceEvent(profileId)
                    editWorkPreferences(profileId, profile.workPreference)
                }

                2 -> {
                    viewModel.sendAddSummaryEvent(profileId)
                    editSummary(profileId, profile.basics)
                }
            }

            else -> Unit
        }
    }

    private fun onTierClick(profileId: Int?) {
        viewModel.sendTierExplanationEvent(profileId)
        // The dismissal callback is empty, so closing the breakdown triggers no reload.
        TiersBreakDownDialogFragment.show(this) { }
    }

    /**
     * Results other than RESULT_OK are ignored, as is a result whose data lacks the "document"
     * extra. IntentCompat reads the Parcelable in a way that works across API levels, and a null
     * document is skipped.
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let {
                    if (it.hasExtra("document")) {
                        val document =
                            IntentCompat.getParcelableExtra(
                                it,
                                "document",
                                Document::class.java
                            )
                        document?.let { viewModel.addCV(it) }
                    }
                }
            }
        }

    private fun showAddCv() {
        // Opens the documents screen limited to CV type, and documentLauncher receives the chosen
        // document.
        val intent = JobsDocumentsActivity.getIntent(this, Document.Type.CV, null)
        documentLauncher.launch(intent)
    }

    private fun removeCV(fileId: Int) {
        viewModel.removeCV(fileId)
    }

    private fun openFile(profileId: Int, fileId: Int) {
        // Files are fetched into a documents folder under the external cache dir, and the view
        // model does the download.
        val subdirectory = File(externalCacheDir, "documents")
        viewModel.getDocument(profileId, fileId, subdirectory)
    }

    /**
     * RESULT_OK lets the caller tell a deliberate close apart from a back press, which leaves the
     * result cancelled.
     */
    private fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * When the basic-profile screen reports RESULT_LOGIN, this chains into the login flow, which
     * ends in loginLauncher.
     */
    private val createBasicProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == CreateBasicProfileActivity.RESULT_LOGIN) {
                logIn()
            }
        }

    /**
     * Only a completed login reloads, and it reloads with all four flags set. Any other result
     * code leaves the screen as it was.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == LoginActivity.RESULT_LOGGED_IN) {
                viewModel.reloadProfile(true, true, true, true)
            }
        }

    /**
     * Reloads whatever result code the wizard returns, because the wizard may have changed the
     * profile before it was closed.
     */
    private val wizardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.reloadProfile(true, true, true, true)
        }

    // Clears the temporary documents directory once the opened file has been viewed
    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 227) {
                // Deletes the same folder that openFile passes to getDocument.
                viewModel.deleteTempDir(File(externalCacheDir, "documents"))
            }
        }

    private fun openWizard() {
        // The prompt is recorded before launching, so it is already marked when the wizard returns
        // and the reload runs.
        viewModel.setPromptedWizard()
        val intent = WizardActivityCompose.getWizardIntent(this)
        wizardLauncher.launch(intent)
    }

    private fun logIn() {
        // The login event is sent after launching, and the outcome arrives in loginLauncher.
        loginLauncher.launch(loginNavigator.getLoginIntent(this, null))
        viewModel.sendLoginEvent()
    }

    private fun register() {
        // Only an explicit true uses the basic-profile screen with its slide-up animation. The
        // register event is sent only on the personal-registration path.
        if (registrationSubConfig?.isBasicAccountEnabledForJobs == true) {
            createBasicProfileLauncher.launch(
                Intent(
                    this,
                    CreateBasicProfileActivity::class.java
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                )
            )
        } else {
            registrationNavigator.navigateToPersonalRegistration(this)
            viewModel.sendRegisterEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        // Set before super.onPause, so the flag already reads true while pause handling runs.
        paused = true
        super.onPause()
    }

    override fun isPaused(): Boolean {
        return paused
    }

    override fun onDetailsUpdated(personalDetails: JobProfileBasics) {
        viewModel.reloadProfile(true, false, false, false)
    }

    override fun onSummaryUpdated(summary: String?) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onWorkPreferenceEdited(workPreferences: WorkPreference) {
        viewModel.reloadProfile(false, true, false, false)
    }

    override fun onExperienceAdded(workExperience: WorkExperience) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperiencesChanged() {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onAttributeUpdate(attributes: JobProfileAttributes) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onEducationAdded(education: Education) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onEducationEdited(education: Education) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onEducationChanged() {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onEducationDeleted(educationId: Int) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onCertificateAdded(certificate: Certificate) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onCertificateEdited(certificate: Certificate) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onCertificateChanged() {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onCertificateDeleted(certificateId: Int) {
        viewModel.reloadProfile(false, false, false, false)
    }

    /**
     * Reloads with all flags false, the same as the summary, education and certificate callbacks.
     */
    override fun refreshPage() {
        viewModel.reloadProfile(false, false, false, false)
    }
}

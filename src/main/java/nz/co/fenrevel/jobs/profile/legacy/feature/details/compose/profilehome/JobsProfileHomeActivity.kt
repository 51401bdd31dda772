/*
 * Hosts the Compose job-profile home screen and turns its callbacks into dialogs, child activities
 * and view-model calls. State is read from JobProfileHomeViewModel one property at a time and
 * passed to JobProfileHomeScreen, and edit callbacks open dialog fragments that report back
 * through the listener interfaces this activity implements. Each of those listener callbacks asks
 * the view model to reload the profile with a different set of four flags. Child activities
 * (login, registration, wizard, document picker, file viewer) are started through result launchers
 * whose callbacks also feed back into the view model.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.io.File
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.registration.RegistrationSubConfig
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.getViewIntent
import nz.co.fenrevel.jobs.profile.legacy.R as LegacyR
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.TiersBreakDownDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.AddSkillsFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose
import nz.co.fenrevel.jobs.profile.legacy.util.tier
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
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class JobsProfileHomeActivity : DaggerActivity(),
    BaseFenreVelActivity,
    UpdatePersonalDetailsDialogFragment.PersonalDetailsUpdateListener,
    UpdateSummaryAutoSizeMVPDialogFragment.SummaryUpdateListener,
    UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener,
    UpdateExperienceDialogFragment.OnExperiencesChangeListener,
    UpdateEducationAutoSizeMVPDialogFragment.OnEducationsChangeListener,
    UpdateCertificateAutoSizeMVPDialogFragment.OnCertificatesChangeListener,
    RefreshDetailsListener {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<JobProfileHomeViewModel>

    /**
     * Created lazily from the injected factory, so the first read of viewModel has to happen after
     * inject has filled viewModelFactory; the launcher callbacks and the content lambda below only
     * read it later, once they run.
     */
    private val viewModel: JobProfileHomeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    internal lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Set to false after super.onResume and to true before super.onPause, so isPaused reports true
     * for the whole span between those two calls.
     */
    private var paused = false

    /**
     * Computed on first use from the injected RemoteConfig; a null sub-config makes register take
     * the personal-registration path.
     */
    private val registrationSubConfig: RegistrationSubConfig? by lazy {
        config.getSubConfig(RegistrationSubConfig::class)
    }

    /**
     * These launchers are property initialisers, so they register while the activity is
     * constructed, which the Activity Result API requires to happen before the activity is
     * started.
     */
    private val createBasicProfileLauncher = registerForActivityResult(StartActivityForResult()) {
        // Only a RESULT_LOGIN outcome continues into the login flow; any other result, including
        // cancel, leaves the screen as it is.
        if (it.resultCode == CreateBasicProfileActivity.RESULT_LOGIN) {
            logIn()
        }
    }

    private val loginLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == LoginActivity.RESULT_LOGGED_IN) {
            // Reloads with all four flags set, the same full reload used for pull-to-refresh and
            // on return from the wizard.
            viewModel.reloadProfile(true, true, true, true)
        }
    }

    private val wizardLauncher = registerForActivityResult(StartActivityForResult()) {
        // The wizard's result code is ignored: returning from it in any way triggers a full
        // reload.
        viewModel.reloadProfile(true, true, true, true)
    }

    private val fileLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == 227) {
            viewModel.deleteTempDir(File(externalCacheDir, "documents"))
        }
    }

    /**
     * Adds a CV only when the picker returns RESULT_OK with a non-null intent that carries a
     * "document" extra which unparcels to a non-null Document; any failed check drops the result.
     */
    private val documentLauncher = registerForActivityResult(StartActivityForResult()) { launchedResult ->
        if (launchedResult.resultCode == Activity.RESULT_OK &&
            launchedResult.data != null &&
            launchedResult.data!!.hasExtra("document")
        ) {
            val document = IntentCompat.getParcelableExtra(launchedResult.data!!, "document", Document::class.java)
            if (document != null) {
                viewModel.addCV(document)
            }
        }
    }

    /**
     * The cast is to a nullable type, so a null component is passed on and injection is skipped,
     * while a non-null component of another type throws ClassCastException.
     */
    override fun inject(component: DaggerComponent): Unit = inject(component as JobsProfileComponent?)
    fun inject(component: JobsProfileComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): JobsProfileComponent = getProfileComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false when the extra is absent; start is the entry point here that sets it.
        val isEditVersion = intent.getBooleanExtra("intent_edit_tag", false)

        setContent {
            TangramTheme {
                TGSurface {
                    // Each collectAsStateWithLifecycle call selects one property of
                    // JobProfileHomeState, so the composable reading it recomposes only when that
                    // property changes.
                    val profile by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::profileAsync)
                    val documentAsync by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::documentAsync)
                    val actionAsync by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::actionsAsync)
                    val snackBarMessage by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::snackBarMessage)
                    val loggedIn by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::isLoggedIn)
                    val detailLocationDisplay by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::detailLocationDisplay)
                    val nextRoleLocationDisplay by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::nextRoleLocationList)
                    val industryDisplay by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::industryDisplay)
                    val payValue by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::payValue)
                    val locationDisplayMap by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::experienceLocationDisplayMap)
                    val cvDocumentName by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::cvDocumentName)
                    val promptedWizard by viewModel.collectAsStateWithLifecycle(JobProfileHomeState::promptedWizard)

                    // A downloaded document is opened in an external viewer; only failures are reported
                    LaunchedEffect(documentAsync) {
                    // The effect restarts whenever documentAsync changes, so each new Success
                    // value is opened once; loading, failure and uninitialised states do nothing
                    // here.
                    if (documentAsync is Async.Success) {
                        try {
                            // Invoking the Async yields its value: a pair whose first element is
                            // the file URI and whose second is the Document; a null pair or null
                            // document means nothing is launched.
                            val documentTuple = documentAsync()
                            val document = documentTuple?.second
                            if (documentTuple != null && document != null) {
                                val fileUri = documentTuple.first
                                // getViewIntent can return null, in which case no viewer is
                                // started and no error is reported.
                                document
                                    .getViewIntent(this@JobsProfileHomeActivity, fileUri, getString(R.string.document_manager_open_file))?.let { intent ->
                                        fileLauncher.launch(intent)
                                    }
                            }
                        } catch (_: Exception) {
                            // Any exception thrown while building or launching the view intent,
                            // such as when no app can open the file, ends up here.
                            viewModel.errorOpeningFile()
                        }
                    }
                    }

                    // The screen gets plain values plus method references; all navigation and side
                    // effects stay in this activity, and the screen only calls the lambdas it is
                    // given.
                    JobProfileHomeScreen(
                        isEditVersion = isEditVersion,
                        profile = profile,
                        getDocumentAsync = documentAsync,
                        documentActionAsync = actionAsync,
                        loggedIn = loggedIn,
                        snackbarMessage = snackBarMessage,
                        promptedWizard = promptedWizard,
                        onSnackbarDismissed = viewModel::clearSnack,
                        onRefresh = {
                            viewModel.sendPullToRefreshEvent()
                            viewModel.reloadProfile(true, true, true, true)
                        },
                        onLogIn = ::logIn,
                        onRegister = ::register,
                        onClose = ::close,
                        onOpenWizard = ::openWizard,
                        onWizardPrompted = viewModel::setPromptedWizard,
                        detailLocationDisplay = detailLocationDisplay ?: "",
                        nextRoleLocationDisplay = nextRoleLocationDisplay,
                        industryDisplay = industryDisplay,
                        payValue = payValue,
                        locationDisplayMap = locationDisplayMap,
                        cvDocumentName = cvDocumentName,
                        onEditSkills = ::editSkills,
                        onRemoveSkill = ::removeSkill,
                        onCTAClick = ::onCTAClick,
                        onEditPersonalDetails = ::editPersonalDetails,
                        onEditSummary = ::editSummary,
                        onEditWorkPreferences = ::editWorkPreferences,
                        onAddExperience = ::addExperience,
                        onEditEducation = ::editEducation,
                        onEditExperience = ::editExperience,
                        onEditCertificate = ::editCertificate,
                        onTierClick = ::onTierClick,
                        onAddCv = ::showAddCv,
                        onRemoveCv = ::removeCV,
                        onOpenFile = ::openFile,
                        onEditNextRolePreferences = ::editNextRolePreferences,
                        onVisibilityChanged = viewModel::updateVisibilitySetting,
                    )
                }
            }
        }
    }

    /**
     * Always opens the experience dialog for a new entry (null experience) and passes the negation
     * of persuadeExistingProfile; the CTA path passes true, so that dialog receives false,
     * matching what editExperience always passes.
     */
    private fun addExperience(jobProfileId: Int, attributes: JobProfileAttributes, persuadeExistingProfile: Boolean) {
        UpdateExperienceDialogFragment.show(
            jobProfileId,
            null as WorkExperience?,
            attributes,
            !persuadeExistingProfile,
            this,
            "update_experience",
            null
        )
    }

    private fun editSkills(jobProfileId: Int, skills: List<JobSkill>?) {
        // The edit-skill event fires on every call, including the one from onCTAClick, where the
        // add-skills event has already been sent just before it.
        viewModel.sendEditSkillEvent()
        AddSkillsFragment.show(jobProfileId, skills, this, "update_skill", null)
    }

    private fun removeSkill(skillId: Int?) {
        // A null id, for a skill that has not been saved yet, is ignored instead of being sent to
        // the view model.
        skillId?.let { viewModel.removeSkill(it) }
    }

    private fun editExperience(jobProfileId: Int, experience: WorkExperience?, attributes: JobProfileAttributes) {
        // Shares the "update_experience" fragment tag with addExperience; only the experience
        // argument and the flag distinguish an edit from an add.
        UpdateExperienceDialogFragment.show(jobProfileId, experience, attributes, false, this, "update_experience", null)
    }

    private fun editEducation(jobProfileId: Int, education: Education?) {
        UpdateEducationAutoSizeMVPDialogFragment.show(this, "update_education", jobProfileId, education)
    }

    private fun editCertificate(jobProfileId: Int, certificate: Certificate?) {
        // Picks the overload without a certificate to create a new one and the overload with one
        // to edit it.
        if (certificate == null) {
            UpdateCertificateAutoSizeMVPDialogFragment.show(this, "update_certificate", jobProfileId)
        } else {
            UpdateCertificateAutoSizeMVPDialogFragment.show(this, "update_certificate", jobProfileId, certificate)
        }
    }

    private fun editPersonalDetails(jobProfileId: Int, personalDetails: JobProfileBasics) {
        UpdatePersonalDetailsDialogFragment.show(jobProfileId, personalDetails, this, "update_personal_details")
    }

    private fun editSummary(jobProfileId: Int, personalDetails: JobProfileBasics) {
        UpdateSummaryAutoSizeMVPDialogFragment.show(jobProfileId, personalDetails, this, "update_summary", null)
    }

    private fun editWorkPreferences(jobProfileId: Int, workPreference: WorkPreference?) {
        UpdateWorkPreferenceDialogFragment.show(
            jobProfileId,
            workPreference,
            this,
            "update_personal_work_preference",
            null
        )
    }

    private fun editNextRolePreferences(jobProfileId: Int, workPreference: WorkPreference?) {
        UpdateNextRolePreferenceDialogFragment.show(
            jobProfileId,
            workPreference,
            this,
            "update_personal_role_preference",
            null
        )
    }

    /**
     * Routes the next-step prompt by tier and nextStep, always sending the matching analytics
     * event before opening the editor. For example, a Bronze profile with nextStep 1 sends the
     * add-work-experience event and opens a new-experience dialog, and a Silver profile with
     * nextStep 2 opens the summary editor. Any other nextStep value, or a tier that is neither
     * Bronze nor Silver, does nothing.
     */
    private fun onCTAClick(profile: JobProfile) {
        val curTier = profile.tier
        val id = profile.profileId
        when (curTier) {
            is JobProfileTierBronze -> when (curTier.nextStep) {
                0 -> {
                    viewModel.sendAddSilverPreferenceEvent(id)

                    editNextRolePreferences(id, profile.workPreference)
                }

                1 -> {
                    viewModel.sendAddWorkExperienceEvent(id)

                    addExperience(id, profile.attributes, true)
                }
            }
            is JobProfileTierSilver -> when (curTier.nextStep) {
                1 -> {
                    viewModel.sendAddGoldPreferenceEvent(id)

                    editWorkPreferences(id, profile.workPreference)
                }

                2 -> {
                    viewModel.sendAddSummaryEvent(id)

                    editSummary(id, profile.basics)
                }

                0 -> {
                    viewModel.sendAddSkillsEvent(id)

                    editSkills(id, profile.skills)
                }
            }
        }
    }

    private fun onTierClick(profileId: Int?) {
        viewModel.sendTierExplanationEvent(profileId)

        // The dialog is shown with an empty callback, so dismissing it triggers no reload.
        TiersBreakDownDialogFragment.show(this) {}
    }

    private fun showAddCv() {
        // Opens the document manager filtered to CV documents; the chosen document comes back
        // through documentLauncher.
        val intent = JobsDocumentsActivity.getIntent(this, Document.Type.CV, null)
        documentLauncher.launch(intent)
    }

    private fun removeCV(documentId: Int) {
        viewModel.removeCV(documentId)
    }

    private fun openFile(profileId: Int, fileId: Int) {
        // The view model downloads into externalCacheDir/documents, and its result appears as
        // documentAsync, which the LaunchedEffect in onCreate opens in a viewer.
        viewModel.getDocument(profileId, fileId, File(externalCacheDir, "documents"))
    }

    private fun close() {
        // RESULT_OK is set before finish so a caller that started this screen for a result sees
        // success.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun openWizard() {
        // The prompt flag is set before the wizard launches, so the screen's promptedWizard state
        // is updated even when the wizard is left without finishing.
        viewModel.setPromptedWizard()
        wizardLauncher.launch(
            WizardActivityCompose.getWizardIntent(
                this,
                singleClickProfileDetails = false,
            )
        )
    }

    private fun logIn() {
        // The login event is sent after the intent is handed to the launcher; the reload happens
        // only once the result comes back as logged in.
        loginLauncher.launch(loginNavigator.getLoginIntent(this, null))
        viewModel.sendLoginEvent()
    }

    private fun register() {
        // Only an explicit true enables the basic-profile flow; a false flag or a missing
        // sub-config falls through to personal registration.
        if (registrationSubConfig?.isBasicAccountEnabledForJobs == true) {
            // This branch sends no register event; a RESULT_LOGIN from it leads to logIn, which
            // sends the login event instead.
            createBasicProfileLauncher.launch(
                Intent(
                    this,
                    CreateBasicProfileActivity::class.java
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    LegacyR.anim.slide_in_bottom,
                    LegacyR.anim.slide_out_bottom
                )
            )
        } else {
            registrationNavigator.navigateToPersonalRegistration(this)
            // Registration is started through the navigator, not a launcher, so its result does
            // not trigger a reload here.
            viewModel.sendRegisterEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun isPaused(): Boolean = paused

    override fun getActivity(): FragmentActivity = this

    /**
     * Login requests from this interface are ignored here; login starts only from the screen's
     * onLogIn callback or after a basic profile is created.
     */
    override fun requireLogin() = Unit

    override fun onDetailsUpdated(personalDetails: JobProfileBasics) {
        // Only the first reload flag is set after personal details change; summary, education and
        // certificate updates set none of the four.
        viewModel.reloadProfile(true, false, false, false)
    }

    override fun onSummaryUpdated(summary: String?) {
        viewModel.reloadProfile(false, false, false, false)
    }

    override fun onWorkPreferenceEdited(workPreferences: WorkPreference) {
        // Work-preference edits set only the second flag, and every experience and attribute
        // callback below sets only the third; no dialog callback here sets the fourth, which only
        // the full reloads use.
        viewModel.reloadProfile(false, true, false, false)
    }

    override fun onExperienceAdded(experience: WorkExperience) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperienceEdited(experience: WorkExperience) {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperiencesChanged() {
        viewModel.reloadProfile(false, false, true, false)
    }

    override fun onExperiencesDeleted(experiencesId: Int) {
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

    override fun refreshPage() {
        // Generic refresh from RefreshDetailsListener reloads with all four flags off, the same
        // request the summary, education and certificate callbacks make.
        viewModel.reloadProfile(false, false, false, false)
    }

    companion object {
        /**
         * Starts the screen with plain startActivity, passing isEditVersion under the same extra
         * key that onCreate reads.
         */
        fun start(activity: Activity, isEditVersion: Boolean) {
            val intent = Intent(activity, JobsProfileHomeActivity::class.java)
            intent.putExtra("intent_edit_tag", isEditVersion)
            activity.startActivity(intent)
        }
    }
}

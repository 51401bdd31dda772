/*
 * Runs the job profile wizard as a Compose screen inside an activity that reads its page objects
 * and flags from launch intent extras and reports back to the caller through activity results.
 * onCreate sets up two state subscriptions. A new profile id from the personal-details model makes
 * the wizard model update the profile. Each loaded profile is pushed into the five child view
 * models, triggers a screening-question fetch and feeds the application page. The composed UI
 * waits for the profile, builds a page list from remote config flags and extras, and hands every
 * view model, child handler and callback to the pager; finishing, an empty page list, the exit
 * dialog and a sent application all end in close or cancel, which set a result and finish.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getWizardComponent
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.WizardPageListManager
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel.WizardState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel.WizardViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardQuestionPage
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.theme.TangramTheme

/**
 * Gets its dependencies through the wizard Dagger component, answers the exit dialog's buttons,
 * and is told when a job application is sent so it can report the job as applied.
 */
@Instrumented
class WizardActivityCompose :
    DaggerActivity(),
    BaseFenreVelActivity,
    MessageDialogFragment.OnDialogButtonClickListener,
    OnJobApplicationUpdateListener {

    /**
     * Set by component injection and read only inside the composed Success branch, to choose which
     * wizard pages exist.
     */
    internal lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

    /**
     * Each view model is created lazily by viewModels from the factory field beside it, so that
     * factory must already be injected when onCreate first touches the model after super.onCreate.
     */
    private val wizardViewModel: WizardViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory<WizardViewModel>
    private val workPreferenceViewModel: UpdateWorkPreferenceViewModel by viewModels { workPreferenceModelFactory }
    lateinit var workPreferenceModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>
    private val experienceViewModel: UpdateExperienceViewModel by viewModels { experienceViewModelFactory }
    lateinit var experienceViewModelFactory: ViewModelFactory<UpdateExperienceViewModel>
    private val personalDetailsViewModel: UpdatePersonalDetailsViewModel by viewModels { personalDetailsViewModelFactory }
    lateinit var personalDetailsViewModelFactory: ViewModelFactory<UpdatePersonalDetailsViewModel>
    private val addSkillsViewModel: AddSkillsViewModel by viewModels { addSkillsViewModelFactory }
    lateinit var addSkillsViewModelFactory: ViewModelFactory<AddSkillsViewModel>
    private val documentViewModel: DocumentViewModel by viewModels { documentViewModelFactory }
    lateinit var documentViewModelFactory: ViewModelFactory<DocumentViewModel>

    /**
     * Parcelable pages taken from the intent in onCreate; null when the caller passed none, and
     * every use goes through a safe call.
     */
    private var wizardApplicationPage: WizardApplicationPage? = null
    private var wizardQuestionPage: WizardQuestionPage? = null

    /**
     * Created by setHandlers in onCreate before setUI, because the composition passes them to the
     * pager and reading an unset lateinit would throw.
     */
    private lateinit var detailsChildHandler: UpdatePersonalDetailsChildHandler
    private lateinit var workPreferenceChildHandler: UpdateWorkPreferenceChildHandler
    private lateinit var workExperienceChildHandler: UpdateExperiencePreferenceChildHandler

    /**
     * Flipped by onPause and onResume and exposed to the base activity through isPaused.
     */
    private var paused: Boolean = false

    /**
     * Set only by onJobApplicationSent and copied into the job_applied extra of both the close and
     * cancel results.
     */
    private var isJobApplied = false

    override fun createComponent(): WizardComponent = getWizardComponent()
    override fun isPaused(): Boolean = paused

    override fun requireLogin() = Unit

    override fun getActivity(): FragmentActivity = this

    /**
     * Narrows the generic component with a cast, so a component of another type throws
     * ClassCastException, while null reaches inject and is ignored there.
     */
    override fun inject(component: DaggerComponent?) = inject(component as WizardComponent?)

    fun inject(component: WizardComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelableExtra overload is used, and older versions fall back
        // to the untyped call; both give null when the extra is absent.
        wizardApplicationPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WIZARD_APPLICATION_PAGE, WizardApplicationPage::class.java)
        } else {
            intent.getParcelableExtra(WIZARD_APPLICATION_PAGE)
        }
        wizardQuestionPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WIZARD_QUESTION_PAGE, WizardQuestionPage::class.java)
        } else {
            intent.getParcelableExtra(WIZARD_QUESTION_PAGE)
        }
        // Missing extras read as false or null, which is also what the companion builders write
        // when their defaults are used.
        val onApply = intent.getBooleanExtra(IS_ON_APPLICATION_FLOW, false)
        val thirdPartyUrl = intent.getStringExtra(THIRD_PARTY_URL)
        val listingId = intent.getStringExtra(LISTING_ID)
        val singleClickProfileDetails = intent.getBooleanExtra(SINGLE_CLICK_PROFILE_DETAILS, false)

        // Makes the wizard view model the listener of the embedded page fragments; onResume
        // repeats this on every resume.
        wizardApplicationPage?.applicationFragment?.setListener(wizardViewModel)
        wizardQuestionPage?.questionFragment?.setListener(wizardViewModel)
        setHandlers()

        // When the personal-details profile id changes, the current details are read with
        // withState, and the wizard model updates the profile with that id and those basics; its
        // callback then re-seeds all child view models from the resulting profile.
        personalDetailsViewModel.subscribeToState(
            property = UpdatePersonalDetailsState::profileId,
            owner = this
        ) { profileId ->
            withState(personalDetailsViewModel) { detailsState ->
                wizardViewModel.updateProfileWithIdAndBasics(
                    profileId,
                    detailsState.personalDetails
                ) { profile ->
                    setupChildViewModels(profile, onApply)
                }
            }
        }

        // Every change of jobProfile that yields a non-null profile seeds the child models, asks
        // the back end for screening questions and loads the application page; a null value does
        // nothing.
        wizardViewModel.subscribeToState(WizardState::jobProfile, this) {
            it()?.let { profile ->
                setupChildViewModels(profile, onApply)
                wizardViewModel.getQuestionsFromBackEnd()
                setupApplicationFragment(profile)
            }
        }

        // Content is set before the wizard model gets the apply flag and listing id; the UI reads
        // the model through collected state, so later state changes recompose it.
        setUI(onApply, singleClickProfileDetails, wizardApplicationPage, wizardQuestionPage, thirdPartyUrl)

        wizardViewModel.setIsOnApplyAndListingId(onApply, listingId)
        wizardViewModel.setUpEmptyJobs()
    }

    /**
     * Composes the wizard from the profile state: an empty themed view while Uninitialized or
     * Loading, nothing on Error, and on Success a page list and pager rebuilt from the current
     * state and flags.
     */
    private fun setUI(
        onApply: Boolean,
        singleClickProfileDetails: Boolean,
        wizardApplicationPage: WizardApplicationPage?,
        wizardQuestionPage: WizardQuestionPage?,
        thirdPartyUrl: String?
    ) {
        setContent {
            val jobProfileAsync by wizardViewModel.collectAsStateWithLifecycle(WizardState::jobProfile)
            when (jobProfileAsync) {
                is Async.Loading<*>,
                Async.Uninitialized -> TangramTheme {
                    // Empty view while the profile is loading
                }
                is Async.Error<*> -> {}
                is Async.Success<*> -> {
                    // A Success finish state closes the activity directly from inside the
                    // composition.
                    val finishState by wizardViewModel.collectAsStateWithLifecycle(WizardState::finishState)
                    if (finishState is Async.Success<*>) {
                        close(onApply, singleClickProfileDetails)
                    }

                    val applyOnlyState = wizardViewModel.collectAsStateWithLifecycle(WizardState::applyOnly)
                    // A null applyOnly is treated as false.
                    val applyOnly = applyOnlyState.value ?: false

                    val oldQuestions = wizardViewModel.collectAsStateWithLifecycle(WizardState::applicationQuestions)
                    val pageToProgressAway by wizardViewModel.collectAsStateWithLifecycle(WizardState::completeProgressToNextPageFrom)

                    val details = oldQuestions.value()

                    // The questions page needs both the remote flag and a non-empty list; for
                    // example, flag true with an empty or missing list gives false.
                    val showScreeningQuestions =
                        remoteConfigManager.showQuestionsPage &&
                            details?.applicationDetails?.screeningQuestionsDetails?.isNotEmpty() == true

                    // includeApplicationPage goes to applicationPageLast, and includeQuestionPage,
                    // true whenever an application page object was passed, goes to
                    // showApplicationPage.
                    val includeApplicationPage =
                        remoteConfigManager.applicationAfterProfile
                    val includeQuestionPage = wizardApplicationPage != null

                    val includeSkillsPage =
                        remoteConfigManager.shouldShowSkillsPage

                    val isWorkPreferenceB = remoteConfigManager.useCloseTheLoopJobProfileFlow

                    // Rebuilt on each recomposition of this branch; the CV page appears only
                    // outside the apply flow, and the minimum quality comes from the loaded
                    // profile's properties.
                    val wizardPageListManager = WizardPageListManager(
                        applicationPageLast = includeApplicationPage,
                        showApplicationPage = includeQuestionPage,
                        showSkillsPage = includeSkillsPage,
                        showCVPage = onApply.not(),
                        useCloseTheLoopJobProfileFlow = isWorkPreferenceB,
                        minimumQuality = jobProfileAsync()?.properties?.jobProfileMinimumQuality,
                        hasThirdPartyUrl = thirdPartyUrl != null,
                        useSingleClickProfileEditDetails = singleClickProfileDetails,
                        applyOnly = applyOnly,
                        hasQuestions = showScreeningQuestions
                    )

                    // With no pages to show, the wizard closes at once with the same result rules
                    // as a normal close.
                    if (wizardPageListManager.getPageCount() == 0) {
                        close(onApply, singleClickProfileDetails)
                    }
                    TangramTheme {
                        // Remembered with this activity as key, so the same function reference is
                        // kept across recompositions.
                        val onCancelWizard = remember(this) { ::promptToCancelWizard }

                        // Keyed on both flags, so the lambda is only recreated if either of them
                        // changes.
                        val onClose = remember(onApply, singleClickProfileDetails) {
                            { close(onApply, singleClickProfileDetails) }
                        }

                        // Keyed on the profile state, so a new profile gives a new lambda that
                        // reloads application details from that profile.
                        val onProfileLoaded: () -> Unit = remember(jobProfileAsync) {
                            {
                                jobProfileAsync()?.let { profile ->
                                    setupApplicationFragment(profile)
                                }
                            }
                        }

                        // Arguments are positional, so their order must match the pager's
                        // parameter list; the wizard model's methods are passed as references for
                        // page index, page success, finishing and progress updates.
                        WizardViewPager(
                            finishState,
                            wizardPageListManager,
                            wizardApplicationPage,
                            wizardQuestionPage,
                            pageToProgressAway,
                            onCancelWizard,
                            wizardViewModel::finishProfile,
                            onClose,
                            workPreferenceViewModel,
                            workPreferenceChildHandler,
                            experienceViewModel,
                            workExperienceChildHandler,
                            addSkillsViewModel,
                            documentViewModel,
                            supportFragmentManager,
                            personalDetailsViewModel,
                            detailsChildHandler,
                            wizardViewModel::setPageIndex,
                            wizardViewModel::sendPageSuccess,
                            ::launchLearnMoreScreen,
                            wizardViewModel::resetProgress,
                            wizardViewModel::updateStartProgress,
                            onProfileLoaded
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the learn-more URL supplied by the personal-details view model in a custom tab with
     * this activity as the context.
     */
    private fun launchLearnMoreScreen() {
        BrowserUtil.openUrlWithCustomTab(this, personalDetailsViewModel.getLearnMoreURL(), true)
    }

    /**
     * Builds the three child handlers, each given this activity twice, its own view model and the
     * support fragment manager twice; must run before setUI.
     */
    private fun setHandlers() {
        detailsChildHandler = UpdatePersonalDetailsChildHandler(
            this,
            personalDetailsViewModel,
            this,
            supportFragmentManager,
            supportFragmentManager
        )
        workPreferenceChildHandler = UpdateWorkPreferenceChildHandler(
            this,
            workPreferenceViewModel,
            this,
            supportFragmentManager,
            supportFragmentManager
        )
        workExperienceChildHandler = UpdateExperiencePreferenceChildHandler(
            this,
            experienceViewModel,
            this,
            supportFragmentManager,
            supportFragmentManager
        )
    }

    /**
     * Seeds every child view model from one profile. Only the first work experience and the first
     * resource are passed, and a null list gives null. Both state subscriptions call this, so one
     * profile can seed the models more than once.
     */
    private fun setupChildViewModels(originalProfile: JobProfile, onApply: Boolean) {
        personalDetailsViewModel.setBasics(
            originalProfile.basics,
            originalProfile.profileId,
            true
        )
        workPreferenceViewModel.setWorkPreference(
            originalProfile.workPreference,
            originalProfile.profileId,
            onApply,
            true,
            getString(R.string.yearly_format_string),
            getString(R.string.hourly_format_string)
        )
        experienceViewModel.setBaseFields(
            originalProfile.workExperiences?.firstOrNull(),
            originalProfile.profileId,
            onApply,
            true,
            originalProfile.attributes,
            true
        )
        documentViewModel.setProfileData(originalProfile.profileId, originalProfile.resources?.firstOrNull(), true)
        addSkillsViewModel.setProfileData(originalProfile.profileId, originalProfile.skills, true)
    }

    /**
     * Does nothing when the activity was started without an application page.
     */
    private fun setupApplicationFragment(profile: JobProfile) {
        wizardApplicationPage?.loadApplicationDetailsFromWizard(profile)
    }

    /**
     * Attaches the wizard view model as listener again on each resume before clearing the paused
     * flag.
     */
    override fun onResume() {
        super.onResume()
        wizardApplicationPage?.applicationFragment?.setListener(wizardViewModel)
        wizardQuestionPage?.questionFragment?.setListener(wizardViewModel)

        paused = false
    }

    /**
     * The flag is set before super.onPause runs.
     */
    override fun onPause() {
        paused = true
        super.onPause()
    }

    /**
     * Sets the result for the application flow or the single click profile details flow and finishes.
     */
    fun close(onApply: Boolean, singleClickProfileDetails: Boolean) {
        // Only the apply flow sets job_applied. For example, an apply flow launched with a third
        // party URL returns RESULT_OK with job_applied and that URL, and without the URL it
        // returns just job_applied.
        if (onApply) {
            val pdpUrl = intent.getStringExtra(THIRD_PARTY_URL)
            if (pdpUrl != null) {
                val intent = Intent().putExtra(EXTRA_JOB_APPLIED, isJobApplied)

                setResult(
                    Activity.RESULT_OK,
                    intent.putExtra(THIRD_PARTY_URL, pdpUrl)
                )
            } else {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_JOB_APPLIED, isJobApplied)
                )
            }
        }
        // setResult replaces any earlier result, so with both flags true the caller gets RESULT_OK
        // with no data intent.
        if (singleClickProfileDetails) setResult(Activity.RESULT_OK)
        // Finishes in every case, including when neither flag is set and no result was set.
        finish()
    }

    /**
     * Prompt user to confirm if they want to exit out of the wizard.
     */
    private fun promptToCancelWizard() {
        // The dialog is tagged CANCEL_WIZARD_TAG, and the button the user picks comes back through
        // onPositiveButtonClick or onNegativeButtonClick with that tag.
        MessageDialogFragment.show(
            supportFragmentManager,
            getString(R.string.cancel_wizard_title),
            getString(R.string.cancel_wizard_message),
            getString(R.string.button_exit),
            getString(R.string.button_cancel),
            CANCEL_WIZARD_TAG
        )
    }

    /**
     * Both the save-experiment tag and the exit tag lead to cancel; any other tag only hides the
     * keyboard.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)
        if (dialogTag == CONFIRM_SAVE_EXPERIMENT_TAG) {
            cancel()
        } else if (dialogTag == CANCEL_WIZARD_TAG) {
            cancel()
        }
    }

    /**
     * Cancel the create job profile wizard.
     */
    fun cancel() {
        // The result and finish only run when sendCancel invokes this callback. The cancel result
        // still carries job_applied so the caller knows if an application went out.
        wizardViewModel.sendCancel {
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(EXTRA_JOB_APPLIED, isJobApplied)
            )
            finish()
        }
    }

    /**
     * Only hides the keyboard; the wizard stays open.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)
    }

    /**
     * A sent application is reported back as applied and always finishes the profile through the
     * wizard view model.
     */
    override fun onJobApplicationSent(callNextPage: Boolean) {
        // The flag is set before finishProfile, so a close triggered by the resulting finish state
        // already reports the job as applied.
        isJobApplied = true
        wizardViewModel.finishProfile()
    }

    /**
     * The extra keys are shared by the builders below and by onCreate and close, so renaming one
     * on only one side loses that value.
     */
    companion object {

        private const val EXTRA_JOB_APPLIED = "job_applied"
        const val IS_ON_APPLICATION_FLOW = "in_application_flow"
        private const val SINGLE_CLICK_PROFILE_DETAILS = "single_click_profile_details"
        private const val THIRD_PARTY_URL = "third_party_url"
        private const val LISTING_ID = "listing_id"
        /**
         * Public so other screens can show a dialog with this tag; its positive button cancels the
         * wizard just like the exit prompt.
         */
        const val CONFIRM_SAVE_EXPERIMENT_TAG = "confirm_save_wizard_intro_page"
        private const val CANCEL_WIZARD_TAG = "confirm_close_wizard"
        const val WIZARD_APPLICATION_PAGE = "wizardApplicationPage"
        const val WIZARD_QUESTION_PAGE = "wizardQuestionPage"

        /**
         * Launches from a fragment so the result is delivered to that fragment with requestCode;
         * the package is taken from the fragment's context.
         */
        fun startForResult(
            fragment: Fragment,
            wizardApplicationPage: WizardApplicationPage? = null,
            wizardQuestionPage: WizardQuestionPage? = null,
            requestCode: Int,
            inApplicationFlow: Boolean = false,
            singleClickProfileDetails: Boolean = false,
            thirdPartyUrl: String? = null,
            listingId: String? = null
        ) {
            val intent =
                Intent(fragment.context, WizardActivityCompose::class.java)
            // Limits the intent to this app's own package.
            intent.setPackage(fragment.context?.packageName)
            intent.putExtra(WIZARD_APPLICATION_PAGE, wizardApplicationPage)
            intent.putExtra(WIZARD_QUESTION_PAGE, wizardQuestionPage)
            intent.putExtra(IS_ON_APPLICATION_FLOW, inApplicationFlow)
            intent.putExtra(SINGLE_CLICK_PROFILE_DETAILS, singleClickProfileDetails)
            intent.putExtra(THIRD_PARTY_URL, thirdPartyUrl)
            intent.putExtra(LISTING_ID, listingId)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Exposed as a static method for Java callers; writes the same extras as the fragment
         * variant and delivers the result to the activity.
         */
        @JvmStatic
        fun startForResult(
            activity: Activity,
            wizardApplicationPage: WizardApplicationPage? = null,
            wizardQuestionPage: WizardQuestionPage? = null,
            requestCode: Int,
            inApplicationFlow: Boolean = false,
            singleClickProfileDetails: Boolean = false,
            thirdPartyUrl: String? = null,
            listingId: String? = null
        ) {
            val intent = Intent(activity, WizardActivityCompose::class.java)
            intent.setPackage(activity.packageName)
            intent.putExtra(WIZARD_APPLICATION_PAGE, wizardApplicationPage)
            intent.putExtra(WIZARD_QUESTION_PAGE, wizardQuestionPage)
            intent.putExtra(IS_ON_APPLICATION_FLOW, inApplicationFlow)
            intent.putExtra(SINGLE_CLICK_PROFILE_DETAILS, singleClickProfileDetails)
            intent.putExtra(THIRD_PARTY_URL, thirdPartyUrl)
            intent.putExtra(LISTING_ID, listingId)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the same intent as the startForResult variants but leaves launching and result
         * handling to the caller.
         */
        fun getWizardIntent(
            activity: Activity,
            wizardApplicationPage: WizardApplicationPage? = null,
            wizardQuestionPage: WizardQuestionPage? = null,
            inApplicationFlow: Boolean = false,
            singleClickProfileDetails: Boolean = false,
            thirdPartyUrl: String? = null,
            listingId: String? = null
        ): Intent {
            val intent = Intent(activity, WizardActivityCompose::class.java)
            intent.setPackage(activity.packageName)
            intent.putExtra(WIZARD_APPLICATION_PAGE, wizardApplicationPage)
            intent.putExtra(WIZARD_QUESTION_PAGE, wizardQuestionPage)
            intent.putExtra(IS_ON_APPLICATION_FLOW, inApplicationFlow)
            intent.putExtra(SINGLE_CLICK_PROFILE_DETAILS, singleClickProfileDetails)
            intent.putExtra(THIRD_PARTY_URL, thirdPartyUrl)
            intent.putExtra(LISTING_ID, listingId)
            return intent
        }
    }
}

/*
 * Runs a multi-page job profile wizard in Compose, either standalone or inside a job application
 * flow. onCreate reads the launch extras, builds the child handlers and subscribes to state; once
 * WizardViewModel holds a loaded job profile, that profile is copied into the personal details,
 * work preference, experience, document and skills view models, and screening questions are
 * requested. setUI rebuilds a WizardPageListManager from remote config flags and wizard state on
 * each recomposition, and closes the activity when no pages remain or the finish state succeeds.
 * close and cancel report back to the caller, including whether a job application was sent. The
 * companion builders write the same extra keys that onCreate reads.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getWizardComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel.WizardState
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel.WizardViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.ui.WizardQuestionPage
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.theme.TangramTheme

/**
 * Also receives button clicks from MessageDialogFragment dialogs and job application callbacks
 * from the embedded application page.
 */
class WizardActivityCompose : DaggerActivity(),
  BaseFenreVelActivity,
  MessageDialogFragment.OnDialogButtonClickListener,
  OnJobApplicationUpdateListener {

  /**
   * Each view model is created lazily on first access from its injected factory. The factories are
   * lateinit, so touching a view model before injection fills them throws.
   */
  private val wizardViewModel: WizardViewModel by viewModels { viewModelFactory }
  private val workPreferenceViewModel: UpdateWorkPreferenceViewModel by viewModels { workPreferenceModelFactory }
  private val experienceViewModel: UpdateExperienceViewModel by viewModels { experienceViewModelFactory }
  private val personalDetailsViewModel: UpdatePersonalDetailsViewModel by viewModels { personalDetailsViewModelFactory }
  private val addSkillsViewModel: AddSkillsViewModel by viewModels { addSkillsViewModelFactory }
  private val documentViewModel: DocumentViewModel by viewModels { documentViewModelFactory }

  /**
   * Taken from the intent in onCreate and null when the caller passed none. Their fragments have
   * wizardViewModel set as their listener.
   */
  private var wizardApplicationPage: WizardApplicationPage? = null
  private var wizardQuestionPage: WizardQuestionPage? = null
  /**
   * Set to true only by onJobApplicationSent. Reported as the job_applied extra by close and
   * cancel.
   */
  private var isJobApplied = false
  /**
   * Backs isPaused. True from onPause until the next onResume.
   */
  private var paused = false

  @Inject
  internal lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

  @Inject
  lateinit var personalDetailsViewModelFactory: ViewModelFactory<UpdatePersonalDetailsViewModel>

  /**
   * Built once in setHandlers and kept so the handler stays alive with the activity.
   */
  private lateinit var detailsChildHandler: UpdatePersonalDetailsChildHandler

  @Inject
  lateinit var workPreferenceModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>

  private lateinit var workPreferenceChildHandler: UpdateWorkPreferenceChildHandler

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<WizardViewModel>

  @Inject
  lateinit var experienceViewModelFactory: ViewModelFactory<UpdateExperienceViewModel>

  private lateinit var workExperienceChildHandler: UpdateExperiencePreferenceChildHandler

  @Inject
  lateinit var addSkillsViewModelFactory: ViewModelFactory<AddSkillsViewModel>

  @Inject
  lateinit var documentViewModelFactory: ViewModelFactory<DocumentViewModel>

  /**
   * A non-null component that is not a WizardComponent fails the cast with ClassCastException. A
   * null component leaves the fields uninjected.
   */
  override fun inject(component: DaggerComponent) = inject(component as WizardComponent?)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // API 33 and later use the type-safe getParcelableExtra overload. Older versions fall back to
    // the untyped one.
    wizardApplicationPage = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra("wizardApplicationPage", WizardApplicationPage::class.java)
      else -> intent.getParcelableExtra("wizardApplicationPage")
    }
    wizardQuestionPage = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra("wizardQuestionPage", WizardQuestionPage::class.java)
      else -> intent.getParcelableExtra("wizardQuestionPage")
    }

    // Missing extras read as false or null. For example, a plain launch gives isOnApplyFlow =
    // false and thirdPartyURL = null.
    val isOnApplyFlow = intent.getBooleanExtra("in_application_flow", false)
    val thirdPartyURL = intent.getStringExtra("third_party_url")
    val listingId = intent.getStringExtra("listing_id")
    val singleClickProfileDetails = intent.getBooleanExtra(
      "single_click_profile_details",
      false
    )

    // Routes application and question fragment events to wizardViewModel.
    wizardApplicationPage?.applicationFragment?.setListener(wizardViewModel)
    wizardQuestionPage?.questionFragment?.setListener(wizardViewModel)

    // Built before the subscriptions below, which feed these view models.
    setHandlers()

    // Each time personal details get a profileId, the current personal details are pushed into the
    // wizard profile. The updated profile returned in the callback is then copied back into every
    // child view model.
    personalDetailsViewModel.subscribeToState(UpdatePersonalDetailsState::profileId, this) { profId ->
      withState(personalDetailsViewModel) { personalDetailsState ->
        wizardViewModel.updateProfileWithIdAndBasics(profId, personalDetailsState.personalDetails) {
          setupChildViewModels(it, isOnApplyFlow)
        }
      }
    }
    // Runs only when jobProfile yields a value. Each such emission reseeds the child view models
    // and fetches the screening questions again.
    wizardViewModel.subscribeToState(WizardState::jobProfile, this) { jobProfile ->
      jobProfile.invoke()?.let {
        setupChildViewModels(it, isOnApplyFlow)
        wizardViewModel.getQuestionsFromBackEnd()
      }
    }
    // Only sets the composition. The apply flag and listing id are passed to the view model after
    // it.
    setUI(isOnApplyFlow, singleClickProfileDetails, wizardApplicationPage, wizardQuestionPage, thirdPartyURL)

    wizardViewModel.setIsOnApplyAndListingId(isOnApplyFlow, listingId)
    wizardViewModel.setUpEmptyJobs()
  }

  private fun setUI(
    isOnApplyFlow: Boolean,
    singleClickProfileDetails: Boolean,
    wizardApplicationPage: WizardApplicationPage?,
    wizardQuestionPage: WizardQuestionPage?,
    thirdPartyURL: String?
  ) {
    setContent {
      // Only a successful profile load renders pages. The other branches show nothing.
      when (val jobProfileResponse = wizardViewModel.collectAsStateWithLifecycle(WizardState::jobProfile).value) {
        is Async.Success -> {
          val activationState by wizardViewModel.collectAsStateWithLifecycle(WizardState::finishState)
          // Reaching the Success finish state ends the wizard from inside composition, using the
          // same result rules as every other close.
          if (activationState is Async.Success) {
            close(isOnApplyFlow, singleClickProfileDetails)
          }
          val applyOnly by wizardViewModel.collectAsStateWithLifecycle(WizardState::applyOnly)
          val questions by wizardViewModel.collectAsStateWithLifecycle(WizardState::applicationQuestions)

          // Questions show only when the remote flag is on and the screening question list is
          // non-empty. A null at any step counts as false, so flag = true with no questions loaded
          // gives false.
          val shouldShowQuestions = remoteConfigManager.showQuestionsPage &&
            questions.invoke()?.applicationDetails?.screeningQuestionsDetails?.isNotEmpty() == true
          val pageToProgress by wizardViewModel.collectAsStateWithLifecycle(WizardState::completeProgressToNextPageFrom)
          // Rebuilt on every recomposition, so the page set follows the current state and remote
          // config. A null applyOnly is treated as false, and a third-party listing is detected
          // only by a non-null URL.
          val wizardPageListManager = WizardPageListManager(
            applicationAfterProfile = remoteConfigManager.applicationAfterProfile,
            wizardApplicationPageExists = wizardApplicationPage != null,
            showSkillsPage = remoteConfigManager.shouldShowSkillsPage,
            showProfilePageInApplyFlow = !isOnApplyFlow,
            showAllJobProfilePages = remoteConfigManager.useCloseTheLoopJobProfileFlow,
            jobProfileMinimumQuality = jobProfileResponse.invoke()?.properties?.jobProfileMinimumQuality,
            applyingToThirdPartyListing = thirdPartyURL != null,
            singleClickProfileDetails = singleClickProfileDetails,
            applyOnly = applyOnly ?: false,
            jobApplicationQuestionsFlow = shouldShowQuestions,
          )
          // With zero pages there is nothing to show, so the wizard finishes at once and reports
          // as a normal completion.
          if (wizardPageListManager.pageCount == 0) {
            close(isOnApplyFlow, singleClickProfileDetails)
          }
          TangramTheme {
            // UI events map directly onto wizardViewModel actions. Cancel goes through the
            // confirmation dialog instead.
            WizardActivityComposeContent(
              wizardPageListManager = wizardPageListManager,
              wizardApplicationPage = wizardApplicationPage,
              wizardQuestionPage = wizardQuestionPage,
              isOnApplyFlow = isOnApplyFlow,
              singleClickProfileDetails = singleClickProfileDetails,
              pageToProgressFrom = pageToProgress,
              finishState = activationState,
              onCancel = ::promptToCancelWizard,
              onFinishProfile = wizardViewModel::finishProfile,
              onPageSelected = wizardViewModel::setPageIndex,
              onPageSuccess = wizardViewModel::sendPageSuccess,
              onLearnMore = ::launchLearnMoreScreen,
              onResetProgress = wizardViewModel::resetProgress,
              onUpdateStartProgress = wizardViewModel::updateStartProgress,
            )
          }
        }
        is Async.Error -> {
          // Nothing is shown when loading the profile fails
        }
        else -> {
          // While loading, only the theme wrapper is composed, with no content.
          TangramTheme {
            // Still loading
          }
        }
      }
    }
  }

  /**
   * Opens the learn-more URL held by the personal details view model in a browser custom tab.
   */
  private fun launchLearnMoreScreen() = BrowserUtil.openUrlWithCustomTab(this, personalDetailsViewModel.learnMoreURL, true)

  /**
   * The local reads force each lazy view model to be created here. Every handler gets this
   * activity twice and supportFragmentManager twice.
   */
  private fun setHandlers() {
    val personalDetailsViewModel = personalDetailsViewModel
    detailsChildHandler = UpdatePersonalDetailsChildHandler(this, personalDetailsViewModel, this, supportFragmentManager, supportFragmentManager)
    val workPreferenceViewModel = workPreferenceViewModel
    workPreferenceChildHandler = UpdateWorkPreferenceChildHandler(this, workPreferenceViewModel, this, supportFragmentManager, supportFragmentManager)
    val experienceViewModel = experienceViewModel
    workExperienceChildHandler = UpdateExperiencePreferenceChildHandler(this, experienceViewModel, this, supportFragmentManager, supportFragmentManager)
  }

  /**
   * Every child view model gets the same profileId and the wizard flag set to true. Only the first
   * work experience and the first resource are passed, and a null list gives null.
   */
  private fun setupChildViewModels(originalProfile: JobProfile, onApply: Boolean) {
    personalDetailsViewModel.setBasics(originalProfile.basics, originalProfile.profileId, true)
    // The salary format strings come from resources, so they follow the device locale.
    workPreferenceViewModel.setWorkPreference(
      workPreference = originalProfile.workPreference,
      profileId = originalProfile.profileId,
      onApply = onApply,
      isWizard = true,
      yearlyFormat = getString(R.string.yearly_format_string),
      hourlyFormat = getString(R.string.hourly_format_string),
    )
    experienceViewModel.setBaseFields(
      workExperience = originalProfile.workExperiences?.firstOrNull(),
      profileId = originalProfile.profileId,
      onApply = onApply,
      isWizard = true,
      profileAttributes = originalProfile.attributes,
      taketuProfileMigrated = true,
    )
    // Resources may be null. The safe call then passes null as the document.
    documentViewModel.setProfileData(originalProfile.profileId, (originalProfile.resources)?.firstOrNull(), true)
    addSkillsViewModel.setProfileData(originalProfile.profileId, originalProfile.skills, true)
  }

  /**
   * Sets the fragment listeners again on every resume, as well as in onCreate, then clears the
   * paused flag.
   */
  override fun onResume() {
    super.onResume()
    wizardApplicationPage?.applicationFragment?.setListener(wizardViewModel)
    wizardQuestionPage?.questionFragment?.setListener(wizardViewModel)
    paused = false
  }

  override fun onPause() {
    // Set before super.onPause, so isPaused already reads true during the pause callbacks.
    paused = true
    super.onPause()
  }

  override fun isPaused() = paused

  override fun getActivity(): FragmentActivity = this

  override fun requireLogin() {
  }

  /**
   * A result is set only on the apply flow. For example, onApply = true with a third-party URL
   * gives RESULT_OK with job_applied and third_party_url. With onApply and
   * singleClickProfileDetails both false, no result is set, so Android returns RESULT_CANCELED to
   * the caller.
   */
  fun close(onApply: Boolean, singleClickProfileDetails: Boolean) {
    if (onApply) {
      val thirdPartyURL = intent.getStringExtra("third_party_url")
      if (thirdPartyURL != null) {
        setResult(
          Activity.RESULT_OK,
          Intent().putExtra("job_applied", isJobApplied)
            .putExtra("third_party_url", thirdPartyURL),
        )
      } else {
        setResult(Activity.RESULT_OK, Intent().putExtra("job_applied", isJobApplied))
      }
    }
    // A single-click launch overrides any earlier result, dropping the extras.
    if (singleClickProfileDetails) {
      // Replaces any result set above with a plain RESULT_OK
      setResult(Activity.RESULT_OK)
    }
    finish()
  }

  /**
   * The tag is matched in onPositiveButtonClick, which cancels the wizard when the user confirms.
   */
  private fun promptToCancelWizard() {
    MessageDialogFragment.show(
      supportFragmentManager,
      getString(R.string.cancel_wizard_title),
      getString(R.string.cancel_wizard_message),
      getString(R.string.button_exit),
      getString(R.string.button_cancel),
      "confirm_close_wizard",
    )
  }

  /**
   * Two tags lead to cancel. A positive click with any other tag only hides the keyboard.
   */
  override fun onPositiveButtonClick(dialogTag: String) {
    KeyboardUtil.hideKeyboard(this)
    if (dialogTag == "confirm_save_wizard_intro_page") {
      cancel()
    } else if (dialogTag == "confirm_close_wizard") {
      cancel()
    }
  }

  /**
   * The result is set and the activity finished only when the view model invokes the callback. If
   * sendCancel never calls back, the activity stays open.
   */
  fun cancel() {
    wizardViewModel.sendCancel {
      setResult(RESULT_CANCELED, Intent().putExtra("job_applied", isJobApplied))
      finish()
    }
  }

  override fun onNegativeButtonClick(dialogTag: String) {
    KeyboardUtil.hideKeyboard(this)
  }

  /**
   * All builders must use the same extra keys that onCreate reads. A renamed key would silently
   * read as its default.
   */
  companion object {
    fun startForResult(
      fragment: Fragment,
      wizardApplicationPage: WizardApplicationPage? = null,
      wizardQuestionPage: WizardQuestionPage? = null,
      requestCode: Int,
      inApplicationFlow: Boolean = false,
      singleClickProfileDetails: Boolean = false,
      thirdPartyURL: String? = null,
      listingId: String? = null,
    ) {
      val intent = Intent(fragment.context, WizardActivityCompose::class.java).apply {
        // Restricting the package keeps the explicit intent resolving within the caller's own app.
        setPackage(fragment.context?.packageName)
        putExtra("wizardApplicationPage", wizardApplicationPage)
        putExtra("wizardQuestionPage", wizardQuestionPage)
        putExtra("in_application_flow", inApplicationFlow)
        putExtra("single_click_profile_details", singleClickProfileDetails)
        putExtra("third_party_url", thirdPartyURL)
        putExtra("listing_id", listingId)
      }
      // The result is delivered to the fragment's onActivityResult with this requestCode.
      fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Lets Java callers call the builder as a static method.
     */
    @JvmStatic
    fun startForResult(
      activity: Activity,
      wizardApplicationPage: WizardApplicationPage? = null,
      wizardQuestionPage: WizardQuestionPage? = null,
      requestCode: Int,
      inApplicationFlow: Boolean = false,
      singleClickProfileDetails: Boolean = false,
      thirdPartyURL: String? = null,
      listingId: String? = null,
    ) {
      val intent = Intent(activity, WizardActivityCompose::class.java).apply {
        setPackage(activity.packageName)
        putExtra("wizardApplicationPage", wizardApplicationPage)
        putExtra("wizardQuestionPage", wizardQuestionPage)
        putExtra("in_application_flow", inApplicationFlow)
        putExtra("single_click_profile_details", singleClickProfileDetails)
        putExtra("third_party_url", thirdPartyURL)
        putExtra("listing_id", listingId)
      }
      activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Builds the same intent without launching it, for callers that start the activity themselves.
     */
    fun getWizardIntent(
      activity: Activity,
      wizardApplicationPage: WizardApplicationPage? = null,
      wizardQuestionPage: WizardQuestionPage? = null,
      inApplicationFlow: Boolean = false,
      singleClickProfileDetails: Boolean = false,
      thirdPartyURL: String? = null,
      listingId: String? = null,
    ) = Intent(activity, WizardActivityCompose::class.java).apply {
      setPackage(activity.packageName)
      putExtra("wizardApplicationPage", wizardApplicationPage)
      putExtra("wizardQuestionPage", wizardQuestionPage)
      putExtra("in_application_flow", inApplicationFlow)
      putExtra("single_click_profile_details", singleClickProfileDetails)
      putExtra("third_party_url", thirdPartyURL)
      putExtra("listing_id", listingId)
    }
  }

  /**
   * Supplies the component that the inject override receives.
   */
  override fun createComponent() = this.getWizardComponent()

  fun inject(component: WizardComponent?) {
    component?.inject(this)
  }

  /**
   * Marks the application as sent before finishing the profile. This way, when the finish state
   * succeeds and close runs, job_applied is already true.
   */
  override fun onJobApplicationSent(callNextPage: Boolean) {
    isJobApplied = true
    wizardViewModel.finishProfile()
  }
}

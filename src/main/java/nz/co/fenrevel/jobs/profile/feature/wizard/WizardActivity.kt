/*
 * Runs a multi-step job profile wizard in a pager whose pages come from WizardPagerAdapter, with
 * WizardPresenter deciding the flow and calling back into this activity through WizardView.
 * Callers start it with a JobProfile extra. The back, next and up buttons pass their clicks to the
 * presenter. Each page's update dialog reports a finished edit through a listener here, and the
 * wizard then moves on with presenter.next(). Confirmation dialogs come back through
 * onPositiveButtonClick, keyed by their tag. The wizard ends in cancel() or close(), and both set
 * a result that says whether a job application was sent while the wizard was open.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterActivity
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getWizardComponent
import nz.co.fenrevel.jobs.profile.databinding.ActivityWizardBinding
import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.ui.WizardIntroPage
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import timber.log.Timber

class WizardActivity :
    MVPPresenterActivity<WizardPresenter, WizardPresenter.WizardView, WizardComponent>(),
    BaseFenreVelActivity, WizardPresenter.WizardView,
    WizardPagerAdapter.WizardItemCallback,
    UpdatePersonalDetailsAutoSizeMVPDialogFragment.PersonalDetailsUpdateListener,
    UpdateWorkPreferencesAutoSizeMVPDialogFragment.WorkPreferenceUpdatedListener,
    UpdateExperienceAutoSizeMVPDialogFragment.OnExperiencesChangeListener,
    UpdateCVAutoSizeMVPDialogFragment.CVUpdatedListener,
    MessageDialogFragment.OnDialogButtonClickListener,
    OnJobApplicationUpdateListener {

    companion object {
        private const val ACTIVITY_EXTRA_ORIGINAL_PROFILE: String = "originalProfile"
        private const val ACTIVITY_OPEN_ACTIVATED_PROFILE: String = "openActivatedProfile"

        private const val ACTIVITY_EXTRA_WIZARD_INTRO_PAGE = "wizardApplicationPage"
        private const val ACTIVITY_EXTRA_JOB_APPLIED = "job_applied"
        private const val ACTIVITY_EXTRA_NATIVE_APPLICATION_URL = "third_party_url"

        private const val PROGRESS_DIALOG_TAG = "dialog_progress"
        private const val CONFIRM_CANCEL_WIZARD = "confirm_close_wizard"
        /**
         * Dialog tags let onPositiveButtonClick tell which confirmation was accepted.
         * CONFIRM_SAVE_WIZARD is the tag used by promptToCancelWizardIntroPage, and its positive
         * button cancels the wizard.
         */
        private const val CONFIRM_SAVE_WIZARD = "confirm_save_wizard_intro_page"
        private const val CONFIRM_SAVE_WIZARD_INTRO_PAGE = "confirm_close_wizard_intro_page"

        private const val LOCATION_PROFILE_WIZARD = "profileWizard"

        /**
         * The intent is limited to this app's package. FLAG_ACTIVITY_FORWARD_RESULT makes the
         * result set in cancel() or close() go to whoever started the calling activity for a
         * result. openActivatedProfile defaults to true here.
         */
        fun start(
            activity: Activity,
            profile: JobProfile,
            wizardApplicationPage: WizardIntroPage? = null,
            openActivatedProfile: Boolean = true,
            thirdPartyUrl: String? = null
        ) {
            val intent = Intent(activity, WizardActivity::class.java).apply {
                setPackage(activity.packageName)
                putExtra(ACTIVITY_EXTRA_ORIGINAL_PROFILE, profile)
                putExtra(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE, wizardApplicationPage)
                putExtra(ACTIVITY_OPEN_ACTIVATED_PROFILE, openActivatedProfile)
                // The literal key has the same value as ACTIVITY_EXTRA_NATIVE_APPLICATION_URL,
                // which close() reads back to return the URL in the result.
                putExtra("third_party_url", thirdPartyUrl)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }

            activity.startActivity(intent)
        }

        /**
         * Neither openActivatedProfile nor a URL is put here. close() then reads the boolean with
         * a default of false, so a wizard started this way never opens the jobs profile on
         * completion.
         */
        fun startForResult(
            fragment: Fragment,
            profile: JobProfile,
            wizardApplicationPage: WizardIntroPage? = null,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, WizardActivity::class.java).apply {
                putExtra(ACTIVITY_EXTRA_ORIGINAL_PROFILE, profile)
                putExtra(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE, wizardApplicationPage)
            }

            fragment.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    internal lateinit var presenter: WizardPresenter

    @Inject
    internal lateinit var actionsManager: JobProfileActionsManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    override fun getMvpPresenter(): WizardPresenter {
        return presenter
    }

    override fun createComponent(): WizardComponent = getWizardComponent(this)

    override fun inject(component: WizardComponent?) {
        component?.inject(this)
    }

    override fun getActivity(): FragmentActivity = this

    override fun getMvpView(): WizardPresenter.WizardView = this

    /**
     * Set from onResume and onPause and exposed to the presenter through isPaused().
     */
    private var paused = false

    /**
     * Total scroll range of the app bar, cached for the offset listener. It can still be 0 when
     * read in onCreate, before layout, so the listener fills it in on first use.
     */
    private var maxScrollSize: Int = 0

    private var adapter: WizardPagerAdapter? = null
    private lateinit var binding: ActivityWizardBinding

    /**
     * Set only by onJobApplicationSent. It goes back to the caller in both cancel() and close().
     */
    private var isJobApplied: Boolean = false

    override fun getOriginalProfile(): JobProfile? {
        return presenter.originalProfile
    }

    override fun requireLogin() {
        // do nothing here
    }

    /**
     * Returns null when the adapter has not been created.
     */
    override fun getIntroPagePayload(): Parcelable? {
        return adapter?.getIntroPagePayload(binding.fragmentsViewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val originalProfile = intent.getParcelableExtra<JobProfile>(ACTIVITY_EXTRA_ORIGINAL_PROFILE)
        // finish() does not return from onCreate, so the setup below still runs. The null check
        // before presenter.init keeps the presenter from being initialised without a profile.
        if (originalProfile == null) {
            Timber.e("Cannot open wizard, jobs profile was null")
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show()
            finish()
        }

        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = ""

        maxScrollSize = binding.appBarLayout.totalScrollRange
        // Fade the toolbar title in and the header out as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                if (maxScrollSize == 0) {
                    maxScrollSize = appBarLayout!!.totalScrollRange
                }
                // Integer division runs first, so the percentage is truncated to whole percent.
                // For example, offset -150 with a range of 300 gives 15000 / 300 = 50, then 0.5f.
                // offsetAlpha is then 1.0, so the title is fully shown and the header fully faded
                // by half collapse. An offset of -60 gives 0.2, so the title alpha is 0.4 and the
                // header alpha is 0.6.
                val percentage = abs(offset) * 100 / maxScrollSize / 100f

                val offsetAlpha = percentage * 2
                binding.toolbarTitleTextView.alpha = min(offsetAlpha, 1.0f)
                binding.headerLinearLayout.alpha = max(1 - offsetAlpha, 0f)
            }
        )
        // The same remote flag is read again in handleVisibilityOfBottomLayout to find the
        // application page index.
        val applicationAfterProfile = remoteConfigManager.getApplicationAfterProfile()
        adapter = WizardPagerAdapter(this, this, supportFragmentManager, wizardIntroPage, applicationAfterProfile)
        binding.fragmentsViewPager.adapter = adapter
        // Setting the offscreen limit to the page count keeps every page fragment alive while off
        // screen. This lets the methods below reach the current page through instantiateItem.
        binding.fragmentsViewPager.offscreenPageLimit = adapter?.count ?: binding.fragmentsViewPager.offscreenPageLimit
        binding.fragmentsViewPager.setLocked(true)

        // The indicator count comes from the adapter and can differ from the page count.
        // onPageSelected maps pager positions to indicator positions through the adapter.
        binding.pageIndicatorView.setCount(adapter?.pageIndicatorCount ?: 0)
        binding.fragmentsViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    binding.pageIndicatorView.selection = adapter?.getPageIndicatorPosition(position) ?: 0
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        // The keyboard is hidden before the presenter acts, so the next page is not laid out under
        // an open keyboard.
        binding.backButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            presenter.back()
            analyticsLogger.sendButtonClickEvent(LOCATION_PROFILE_WIZARD, "profile-back")
        }
        binding.nextButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)

            // Next does not move the pager itself. The presenter saves, and page changes come back
            // through selectPage.
            presenter.saveChanges()
            analyticsLogger.sendButtonClickEvent(LOCATION_PROFILE_WIZARD, "profile-save")
        }

        // init runs only on a fresh start with a profile. After recreation it is skipped, while
        // refresh() is called in both cases.
        if (savedInstanceState == null && originalProfile != null) {
            presenter.init(originalProfile, adapter?.count ?: 0)
        }

        presenter.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow does not finish the activity. It asks the presenter to prompt for
        // cancelling.
        return if (item.itemId == android.R.id.home) {
            analyticsLogger.sendButtonClickEvent(LOCATION_PROFILE_WIZARD, "profile-cancel")
            presenter.promptToCancel()
            true
        } else {
            super.onOptionsItemSelected(item)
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

    /**
     * super is not called, so the system back key never finishes the activity directly. The
     * presenter decides what back means at the current step.
     */
    override fun onBackPressed() {
        presenter.back()
    }

    override fun isPaused(): Boolean {
        return paused
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)

        // Tags that are not listed here are ignored.
        when (dialogTag) {
            CONFIRM_CANCEL_WIZARD -> presenter.cancel()
            CONFIRM_SAVE_WIZARD -> presenter.cancel()
            CONFIRM_SAVE_WIZARD_INTRO_PAGE -> {
                // Accepting the intro page save prompt saves the current page through the same
                // path the presenter uses.
                saveCurrentPage() }
        }
    }

    /**
     * The negative button only hides the keyboard. The wizard stays on its current page.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)
    }

    /**
     * Each page's update callback ignores the changed data and only moves the presenter to the
     * next step.
     */
    override fun onDetailsUpdated(personalDetails: JobProfileBasics) {
        presenter.next()
    }

    override fun onWorkPreferenceEdited(workPreferences: WorkPreference) {
        presenter.next()
    }

    override fun onExperienceAdded(workExperience: WorkExperience) {
        presenter.next()
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        presenter.next()
    }

    override fun onExperiencesChanged() {
        presenter.next()
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        presenter.next()
    }

    override fun onCVUpdated() {
        presenter.next()
    }

    /**
     * Shown under PROGRESS_DIALOG_TAG so that hideLoadingBlocking can find it again.
     */
    override fun showLoadingBlocking() {
        ProgressDialogFragment.show(
            supportFragmentManager,
            null,
            getString(R.string.please_wait),
            false,
            PROGRESS_DIALOG_TAG
        )
    }

    override fun hideLoadingBlocking() {
        // Does nothing when no progress dialog is showing.
        val prev = supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)

        if (prev != null) {
            (prev as DialogFragment).dismiss()
        }
    }

    /**
     * Moves the pager, then updates the bottom bar, titles, buttons and indicator for the new
     * position from the adapter.
     */
    override fun selectPage(position: Int, payload: Parcelable?) {
        binding.fragmentsViewPager.currentItem = position
        handleVisibilityOfBottomLayout(position)
        val title = adapter?.getPageTitle(position)

        binding.toolbarTitleTextView.text = title
        binding.headerTitleTextView.text = title
        binding.headerSubTitleTextView.text = adapter?.getPageSubTitle(position)
        binding.backButton.text = adapter?.getPageBackButtonText(position)
        // INVISIBLE rather than GONE keeps the back button's space, so the next button does not
        // shift when there is no back text.
        binding.backButton.visibility = if (binding.backButton.text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        binding.nextButton.text = adapter?.getPageNextButtonText(position)
        binding.pageIndicatorView.visibility = if (adapter?.shouldShowPagesIndicator(position) == true) View.VISIBLE else View.INVISIBLE

        // The app bar is re-expanded so that each page starts with its header visible.
        binding.appBarLayout.setExpanded(true, true)

        (adapter?.getRegisteredFragment(position) as? WizardPage)?.willShow(payload)
    }

    override fun saveCurrentPage() {
        // instantiateItem with the current index returns that page's fragment.
        val fragment = adapter?.instantiateItem(binding.fragmentsViewPager, binding.fragmentsViewPager.currentItem)
        val wizardPage = fragment as? WizardPage
        val pageType = adapter?.getPageType(binding.fragmentsViewPager.currentItem)
        // A DefaultApplicationPage moves on only after its save completes, through the callback.
        // Other pages save without a callback and leave the next step to the presenter. Nothing
        // happens when the fragment is not a WizardPage.
        if (pageType == PageType.DefaultApplicationPage) {
            wizardPage?.save {
                presenter.next()
            }
        } else {
            wizardPage?.save()
        }
    }

    override fun isExperiencePage(position: Int): Boolean {
        // The position argument is not used. The check is made on the current pager item.
        val fragment = adapter?.instantiateItem(binding.fragmentsViewPager, binding.fragmentsViewPager.currentItem)
        return (fragment is UpdateExperienceAutoSizeMVPDialogFragment)
    }

    override fun resetExperienceValidation() {
        val fragment = adapter?.instantiateItem(binding.fragmentsViewPager, binding.fragmentsViewPager.currentItem)
        (fragment as? UpdateExperienceAutoSizeMVPDialogFragment)?.resetValidation()
    }

    override fun hasNoPreviousExperience(): Boolean {
        val fragment = adapter?.instantiateItem(binding.fragmentsViewPager, binding.fragmentsViewPager.currentItem)
        // Returns false when the current page is not the experience page or when there is no
        // adapter.
        return (fragment as? UpdateExperienceAutoSizeMVPDialogFragment)?.hasNoPreviousExperience() ?: false
    }

    override fun isWizardIntroPage(position: Int): Boolean? {
        return adapter?.isWizardIntroPage(position)
    }

    override fun isWizardIntroPageSavableOnce(): Boolean? {
        return adapter?.isWizardIntroPageSavableOnce()
    }

    /**
     * Prompts only when the activity was started with an intro page. The title and message come
     * from that page, and confirming saves the current page.
     */
    override fun promptToSaveWizardIntroPage() {
        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE)
        if (wizardIntroPage != null) {
            MessageDialogFragment.show(
                fragmentManager = supportFragmentManager,
                title = wizardIntroPage.savePromptTitle,
                message = wizardIntroPage.savePromptMessage,
                positiveButtonTextResId = getString(R.string.button_confirm),
                negativeButtonTextResId = getString(R.string.button_cancel),
                dialogTag = CONFIRM_SAVE_WIZARD_INTRO_PAGE
            )
        }
    }

    /**
     * The dialog text comes from the intro page. Confirming goes through CONFIRM_SAVE_WIZARD to
     * presenter.cancel().
     */
    override fun promptToCancelWizardIntroPage() {
        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE)
        if (wizardIntroPage != null) {
            MessageDialogFragment.show(
                fragmentManager = supportFragmentManager,
                title = wizardIntroPage.cancelPromptTitle,
                message = wizardIntroPage.cancelPromptMessage,
                positiveButtonTextResId = getString(R.string.button_exit),
                negativeButtonTextResId = getString(R.string.button_cancel),
                dialogTag = CONFIRM_SAVE_WIZARD
            )
        }
    }

    override fun promptToCancelWizard() {
        MessageDialogFragment.show(
            fragmentManager = supportFragmentManager,
            title = getString(R.string.cancel_wizard_title),
            message = getString(R.string.cancel_wizard_message),
            positiveButtonTextResId = getString(R.string.button_exit),
            negativeButtonTextResId = getString(R.string.button_cancel),
            dialogTag = CONFIRM_CANCEL_WIZARD
        )
    }

    /**
     * Even a cancelled result carries the job-applied flag, because an application can be sent
     * before the user backs out.
     */
    override fun cancel() {
        analyticsLogger.sendCancelCreateProfileEvent(LOCATION_PROFILE_WIZARD)
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(ACTIVITY_EXTRA_JOB_APPLIED, isJobApplied))
        finish()
    }

    override fun close(activated: Boolean) {
        // hasNoPreviousExperience looks at the current page, so the no-experience event is sent
        // only when the wizard closes on the experience page with that state.
        if (hasNoPreviousExperience()) {
            analyticsLogger.sendSubmitCreateProfileWithNoExperienceEvent(LOCATION_PROFILE_WIZARD)
        } else {
            analyticsLogger.sendSubmitCreateProfileEvent(LOCATION_PROFILE_WIZARD)
        }

        // Opens the jobs profile only when the profile was activated and the caller asked for it.
        // A wizard started through startForResult never does this.
        if (activated && intent.getBooleanExtra(ACTIVITY_OPEN_ACTIVATED_PROFILE, false)) {
            actionsManager.goToJobsProfile(this)
        }
        val url = intent.getStringExtra(ACTIVITY_EXTRA_NATIVE_APPLICATION_URL)
        // A URL passed to start() is echoed back in the result so the caller can continue to the
        // third-party application.
        if (url != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(ACTIVITY_EXTRA_JOB_APPLIED, isJobApplied).putExtra(ACTIVITY_EXTRA_NATIVE_APPLICATION_URL, url))
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(ACTIVITY_EXTRA_JOB_APPLIED, isJobApplied))
        }
        finish()
    }

    /**
     * Marks the application as sent and shows the bottom layout again, which
     * handleVisibilityOfBottomLayout may have hidden on the application page.
     */
    override fun onJobApplicationSent(callNextPage: Boolean) {
        isJobApplied = true
        binding.bottomLayout.isVisible = true
        if (callNextPage) {
            presenter.next()
        }
    }

    private fun handleVisibilityOfBottomLayout(position: Int) {
        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(ACTIVITY_EXTRA_WIZARD_INTRO_PAGE)
        val applicationAfterProfile = remoteConfigManager.getApplicationAfterProfile()
        // This gives 0 when the remote flag is false and 4 when it is true.
        val applicationPageIndex = 0.takeIf { applicationAfterProfile.not() } ?: 4
        // The bottom layout is hidden only on the application page of a redesigned intro page. For
        // example, with the flag true and enableReDesignedApplication true, position 4 hides it
        // and every other position shows it.
        val isAppliedJobDetailPageInWizard =
            wizardIntroPage?.enableReDesignedApplication == true && position == applicationPageIndex
        binding.bottomLayout.isGone = isAppliedJobDetailPageInWizard
    }
}

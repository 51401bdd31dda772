/*
 * Shows a full-screen dialog that hosts the Compose personal-details editor and sends the edited
 * details back to whoever opened it. A companion show() registers a fragment-result listener on
 * the caller's fragment manager and then shows the dialog on that same manager. onCreateView seeds
 * the view model from the arguments, or asks it to load from the back-end, and then mounts the
 * screen. When the screen finishes with details, finishWithResult posts them under REQUEST_KEY and
 * the caller's listener hands them to PersonalDetailsUpdateListener, RefreshDetailsListener or a
 * callback, in that order of preference.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose.UpdatePersonalDetailsScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import timber.log.Timber

/**
 * A full-screen dialog fragment showing the [UpdatePersonalDetailsScreen]
 */
@Instrumented
class UpdatePersonalDetailsDialogFragment : DaggerDialogFragment() {

    /** Injected factory for the [UpdatePersonalDetailsViewModel] */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdatePersonalDetailsViewModel>

    /** Created in onCreateView */
    private lateinit var childHandler: UpdatePersonalDetailsChildHandler

    /**
     * Created lazily on first access, which is in onCreateView, so viewModelFactory must be
     * injected by then; the instance is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: UpdatePersonalDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Implemented by the host fragment or activity to receive the edited details; a host
     * implementing it is preferred over RefreshDetailsListener.
     */
    interface PersonalDetailsUpdateListener {
        fun onDetailsUpdated(personalDetails: JobProfileBasics)
    }

    /**
     * A null component passes through the nullable cast and injects nothing, while a component of
     * another type makes the cast throw.
     */
    override fun inject(component: DaggerComponent) {
        inject(component as UpdatePersonalDetailsComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // The listener registered by show() went with the host it was given; after a recreation
        // it is registered again on the new host, so the saved details still reach it.
        if (savedInstanceState != null) {
            // A dialog shown from a fragment has that fragment as parent, so the result reaches
            // it; otherwise the activity is the host. Unlike show(), this path has no callback
            // fallback.
            val host: LifecycleOwner = parentFragment ?: requireActivity()
            parentFragmentManager.setFragmentResultListener(REQUEST_KEY, host) { _, result ->
                val detailsBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Typed getParcelable needs API 33; older versions use the deprecated untyped
                    // overload.
                    result.getParcelable("personalDetailsBundle", JobProfileBasics::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<JobProfileBasics>("personalDetailsBundle")
                }
                // Null details, for example from a missing key, skip the update listener and fall
                // through to a refresh if the host supports one.
                if (host is PersonalDetailsUpdateListener && detailsBundle != null) {
                    host.onDetailsUpdated(detailsBundle)
                } else if (host is RefreshDetailsListener) {
                    host.refreshPage()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val realContext = requireContext()

        // Set a child view handler
        childHandler = UpdatePersonalDetailsChildHandler(
            realContext,
            viewModel,
            this,
            childFragmentManager,
            parentFragmentManager
        )

        val personalDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(PARAM_PERSONAL_DETAILS, JobProfileBasics::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<JobProfileBasics>(PARAM_PERSONAL_DETAILS)
        }
        // getInt returns 0 for a missing key, so show(profileId = null) stores no id, reads 0 here
        // and takes the back-end branch; null only appears when arguments are null.
        val profileId = arguments?.getInt(PARAM_PROFILE_ID)

        // Without a profile id the details are loaded from the back-end
        if (profileId != null && profileId != 0) {
            viewModel.setBasics(personalDetails, profileId, false)
        } else {
            viewModel.setBasicsFromBackEnd(false)
        }

        // Settings for Compose in View
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        // finish with null does nothing, so the dialog stays open; back press
                        // dismisses without posting a result, so listeners are not called.
                        UpdatePersonalDetailsScreen(
                            viewModel = viewModel,
                            handler = childHandler,
                            finish = {
                                it?.let { basics -> finishWithResult(basics) }
                            },
                            onBackPress = { dismiss() },
                            learnMoreClicked = ::launchLearnMoreScreen
                        )
                    }
                }
            }
        }

        return view
    }

    // Dependency Injection
    override fun createComponent(): UpdatePersonalDetailsComponent =
        getProfileUpdatePersonalDetailsComponent()

    @Suppress("unused")
    fun inject(component: UpdatePersonalDetailsComponent?) {
        component?.inject(this)
    }

    // Navigation
    private fun launchLearnMoreScreen() {
        // Opens the view model's learn-more URL in a custom tab hosted by the current activity.
        BrowserUtil.openUrlWithCustomTab(requireActivity(), viewModel.getLearnMoreURL(), true)
    }

    // Function Logic
    /**
     * Returns the updated basics to any listeners and dismisses the dialog.
     *
     * @param newBasics to be saved in the parent fragment
     */
    private fun finishWithResult(newBasics: JobProfileBasics) {
        Timber.d("Profile completing")

        // Posts on parentFragmentManager, the manager that show() displayed the dialog on, so the
        // key meets the listener registered there; the "personalDetailsBundle" key must match
        // every listener's read.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                "personalDetailsBundle" to newBasics
            )
        )

        // Reset the submission state of the view model
        viewModel.clearSubmissionState()

        // Dismissed only after the result is posted and the submission state is cleared.
        dismiss()
    }

    companion object {

        private const val PARAM_PROFILE_ID = "profileId"
        private const val PARAM_PERSONAL_DETAILS = "personalDetails"
        /**
         * Shared by setFragmentResult and all three listener registrations; changing it in one
         * place breaks delivery.
         */
        private const val REQUEST_KEY = "updatePersonalDetails"

        /**
         * Shows the dialog from the context of a fragment
         */
        fun show(
            profileId: Int? = null,
            personalDetails: JobProfileBasics? = null,
            fragment: Fragment,
            tag: String,
            callback: () -> Unit = {}
        ) {
            // Dialog arguments carry only the values that are non-null.
            val dialogFragment = newInstance(profileId, personalDetails)
            // Registered before showing so it is in place when the result arrives; owned by the
            // calling fragment, so it is bound to that fragment's lifecycle.
            fragment.childFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { _, result ->
                val detailsBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("personalDetailsBundle", JobProfileBasics::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<JobProfileBasics>("personalDetailsBundle")
                }
                // Preference is the update listener when details are present, then a page refresh,
                // and only otherwise the callback; for example, a RefreshDetailsListener caller
                // never sees the callback.
                if (fragment is PersonalDetailsUpdateListener && detailsBundle != null) {
                    fragment.onDetailsUpdated(detailsBundle)
                } else if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                } else {
                    callback()
                }
            }
            // Shown on the caller's child manager, which becomes the dialog's
            // parentFragmentManager and so matches where the listener above waits.
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        /**
         * Shows the dialog from the context of an activity
         */
        @Suppress("unused")
        fun show(
            profileId: Int,
            personalDetails: JobProfileBasics?,
            activity: FragmentActivity,
            tag: String
        ) {
            val dialogFragment = newInstance(profileId, personalDetails)
            // Same dispatch as the fragment variant but with no callback, so an activity
            // implementing neither interface gets nothing.
            activity.supportFragmentManager.setFragmentResultListener(REQUEST_KEY, activity) { _, result ->
                val detailsBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("personalDetailsBundle", JobProfileBasics::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<JobProfileBasics>("personalDetailsBundle")
                }
                if (activity is PersonalDetailsUpdateListener && detailsBundle != null) {
                    activity.onDetailsUpdated(detailsBundle)
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }

        /**
         * Keys for null values are left out, so readers see null details and a 0 profile id.
         */
        private fun newInstance(profileId: Int?, personalDetails: JobProfileBasics?): UpdatePersonalDetailsDialogFragment {
            return UpdatePersonalDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    if (personalDetails != null) {
                        putParcelable(PARAM_PERSONAL_DETAILS, personalDetails)
                    }
                    if (profileId != null) {
                        putInt(PARAM_PROFILE_ID, profileId)
                    }
                }
            }
        }
    }
}

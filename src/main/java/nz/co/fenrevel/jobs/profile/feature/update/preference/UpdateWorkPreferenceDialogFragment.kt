/*
 * Shows a full-screen dialog for editing a work preference and hands the edited value back to
 * whoever opened it through the fragment result API. Each show overload first registers a result
 * listener on the caller's fragment manager and then shows a dialog built by newInstance, which
 * packs the optional preference, optional profile id and onJobApply flag into arguments. In
 * onCreateView those arguments decide whether the view model is seeded with the passed preference
 * or loads one from the back end, and a Compose screen is hosted. Submitting posts the preference
 * under the shared request key, clears the view model's submission state and closes, and closing
 * notifies the optional callback before dismissing.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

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
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.UpdateWorkPreferenceScreen
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class UpdateWorkPreferenceDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>

    /**
     * Created in onCreateView, so reading it before the view exists throws an
     * uninitialized-property error.
     */
    private lateinit var childHandler: UpdateWorkPreferenceChildHandler

    /**
     * Set only through newInstance and never saved in arguments, so a dialog the system recreates
     * from saved state has a null callback.
     */
    private var callback: ProfileDetailsDialogFragmentCallback? = null

    companion object {
        /**
         * The dialog posts its result under this key and both show listeners listen on it, so the
         * values must stay identical.
         */
        private const val UPDATE_WORK_PREFERENCE_REQUEST_KEY = "updateWorkPreference"
        private const val UPDATE_WORK_PREFERENCE_RESPONSE_KEY = "updateWorkPreferenceBundle"
        private const val ARGUMENT_WORK_PREFERENCE = "workPreference"
        private const val ARGUMENT_PROFILE_ID = "profileId"
        private const val ARGUMENT_ON_JOB_APPLY = "onJobApply"

        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialogFragment = newInstance(
                profileId = profileId,
                workPreference = workPreference,
                callback = callback
            )

            // Registered on the same child manager that shows the dialog, with the fragment as
            // lifecycle owner. Registering again under this key replaces the earlier listener.
            fragment.childFragmentManager.setFragmentResultListener(
                UPDATE_WORK_PREFERENCE_REQUEST_KEY,
                fragment
            ) { _, bundle ->
                val workPreferences = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        UPDATE_WORK_PREFERENCE_RESPONSE_KEY,
                        WorkPreference::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<WorkPreference>(UPDATE_WORK_PREFERENCE_RESPONSE_KEY)
                }
                // The edited preference is delivered only when the caller implements
                // WorkPreferenceUpdatedListener and the bundle holds a value. Otherwise a
                // RefreshDetailsListener caller just reloads its page, and any other caller gets
                // nothing.
                if (fragment is WorkPreferenceUpdatedListener && workPreferences != null) {
                    fragment.onWorkPreferenceEdited(workPreferences)
                } else if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                }
            }
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialogFragment = newInstance(
                profileId = profileId,
                workPreference = workPreference,
                callback = callback
            )

            // Same flow as the fragment overload, but the listener and the dialog both use the
            // activity's support fragment manager.
            activity.supportFragmentManager.setFragmentResultListener(
                UPDATE_WORK_PREFERENCE_REQUEST_KEY,
                activity
            ) { _, bundle ->
                val workPreferences = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        UPDATE_WORK_PREFERENCE_RESPONSE_KEY,
                        WorkPreference::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<WorkPreference>(UPDATE_WORK_PREFERENCE_RESPONSE_KEY)
                }
                if (activity is WorkPreferenceUpdatedListener && workPreferences != null) {
                    activity.onWorkPreferenceEdited(workPreferences)
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }

        /**
         * Neither show overload passes onJobApply, so on these paths it stays false.
         */
        private fun newInstance(
            profileId: Int?,
            workPreference: WorkPreference? = null,
            onJobApply: Boolean = false,
            callback: ProfileDetailsDialogFragmentCallback? = null,
        ): UpdateWorkPreferenceDialogFragment {
            val fragment = UpdateWorkPreferenceDialogFragment()
            val args = Bundle()
            workPreference?.let {
                args.putParcelable(ARGUMENT_WORK_PREFERENCE, it)
            }

            // A null id leaves the key out of the bundle rather than storing a placeholder.
            profileId?.let { id ->
                args.putInt(ARGUMENT_PROFILE_ID, id)
            }
            args.putBoolean(ARGUMENT_ON_JOB_APPLY, onJobApply)
            fragment.arguments = args
            // The callback is kept in a field because an interface instance cannot be put in the
            // arguments bundle.
            fragment.setCallback(callback)

            return fragment
        }
    }

    private val viewModel: UpdateWorkPreferenceViewModel by viewModels {
        viewModelFactory
    }

    override fun inject(component: DaggerComponent) {
        // A component of any other type makes this cast throw ClassCastException. A null component
        // is let through, and injection is then skipped.
        inject(component as UpdateWorkPreferenceComponent?)
    }

    override fun createComponent() = getProfileUpdateWorkPreferencesComponent(
        fragment = this
    )

    fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, which is required for the full-screen style to take
        // effect.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        childHandler = UpdateWorkPreferenceChildHandler(
            context,
            viewModel,
            this,
            childFragmentManager,
            parentFragmentManager,
        )

        val workPreference = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                ARGUMENT_WORK_PREFERENCE,
                WorkPreference::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<WorkPreference>(ARGUMENT_WORK_PREFERENCE)
        }

        // getInt returns 0 when the key is absent. For example, newInstance with a null id leaves
        // the key out, this yields 0, and the check below sends the flow to the back-end load.
        // Null here only means there are no arguments at all.
        val profileId = arguments?.getInt(ARGUMENT_PROFILE_ID)
        // Throws if arguments are missing. newInstance always sets them, and this key is always
        // written.
        val onJobApply = requireArguments().getBoolean(ARGUMENT_ON_JOB_APPLY)

        // A known non-zero profile id means the passed preference (possibly null) is used.
        // Otherwise the view model loads the preference itself.
        if (profileId != null && profileId != 0) {
            // The localized yearly and hourly format strings are resolved here and passed in, so
            // the view model does not need a Context.
            val yearlyString = requireContext().getString(
                R.string.yearly_format_string
            )
            val hourlyString = requireContext().getString(
                R.string.hourly_format_string
            )
            viewModel.setWorkPreference(
                workPreference,
                profileId,
                onJobApply,
                false,
                yearlyString,
                hourlyString
            )
        } else {
            val yearlyString = requireContext().getString(
                R.string.yearly_format_string
            )
            val hourlyString = requireContext().getString(
                R.string.hourly_format_string
            )
            viewModel.setWorkPreferenceFromBackEnd(
                onJobApply,
                false,
                yearlyString,
                hourlyString
            )
        }

        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
        // down with the dialog's view rather than when it is detached.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            TangramTheme {
                TGSurface {
                    // A submission routes to finishWithResult, and a plain dismissal only closes
                    // the dialog without posting a result.
                    UpdateWorkPreferenceScreen(
                        viewModel = viewModel,
                        childHandler = childHandler,
                        onWorkPreferenceSubmitted = ::finishWithResult,
                        onDismiss = { close() },
                    )
                }
            }
        }
        return view
    }

    private fun finishWithResult(workPreferences: WorkPreference) {
        // Goes through the parent fragment manager, which is the manager the dialog was shown in,
        // so it reaches the listener registered by show.
        setFragmentResult(
            UPDATE_WORK_PREFERENCE_REQUEST_KEY,
            bundleOf(UPDATE_WORK_PREFERENCE_RESPONSE_KEY to workPreferences)
        )
        // Resetting the submission state before closing keeps a stale success flag from
        // re-triggering submission handling.
        viewModel.clearSubmissionState()
        close()
    }

    /**
     * The callback is notified before dismiss for both outcomes, whether the user submits or
     * simply closes.
     */
    private fun close() {
        callback?.onDismissDialog()
        dismiss()
    }

    /**
     * Implemented by the opening fragment or activity to receive the edited preference directly
     * instead of a page refresh.
     */
    interface WorkPreferenceUpdatedListener {
        fun onWorkPreferenceEdited(workPreferences: WorkPreference)
    }
}

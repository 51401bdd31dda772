/*
 * Shows a full-screen Compose dialog where the user edits a work preference and passes the edited
 * value back to whatever opened it. Each show overload builds the fragment through newInstance and
 * registers a result listener under the "updateWorkPreference" key on the host's fragment manager.
 * It then shows the dialog in that same manager. In onCreateView the fragment reads its arguments
 * and seeds the view model either from the supplied preference and profile id or from the back
 * end. finishWithResult posts the edited preference under the shared key, and close notifies the
 * optional callback before dismissing.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.UpdateWorkPreferenceScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class UpdateWorkPreferenceDialogFragment : DaggerDialogFragment() {
    companion object {

        /**
         * Opens the dialog from a fragment. The result listener is registered on that fragment's
         * childFragmentManager with the fragment as lifecycle owner, so it only fires while the
         * host is started and goes away when it is destroyed. Calling show again with the same key
         * replaces the earlier listener.
         */
        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialog = newInstance(
                profileId,
                workPreference = workPreference,
                onJobApply = false,
                callback = callback,
            )
            fragment.childFragmentManager.setFragmentResultListener(
                "updateWorkPreference",
                fragment
            ) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "updateWorkPreferenceBundle",
                        WorkPreference::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("updateWorkPreferenceBundle")
                }
                // A host implementing WorkPreferenceUpdatedListener gets the edited value. If it
                // only implements RefreshDetailsListener, or the result could not be read, it
                // refreshes instead. A host implementing neither ignores the result.
                if (fragment is WorkPreferenceUpdatedListener && result != null) {
                    fragment.onWorkPreferenceEdited(result)
                } else if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                }
            }
            dialog.show(fragment.childFragmentManager, tag)
        }

        /**
         * Works the same way as the fragment overload, but registers the listener on and shows the
         * dialog in the activity's supportFragmentManager.
         */
        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialog = newInstance(
                profileId,
                workPreference = workPreference,
                onJobApply = false,
                callback = callback,
            )
            activity.supportFragmentManager.setFragmentResultListener(
                "updateWorkPreference",
                activity
            ) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "updateWorkPreferenceBundle",
                        WorkPreference::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("updateWorkPreferenceBundle")
                }
                if (activity is WorkPreferenceUpdatedListener && result != null) {
                    activity.onWorkPreferenceEdited(result)
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            dialog.show(activity.supportFragmentManager, tag)
        }

        @Suppress("SameParameterValue")
        private fun newInstance(
            profileId: Int?,
            workPreference: WorkPreference? = null,
            onJobApply: Boolean = false,
            callback: ProfileDetailsDialogFragmentCallback? = null,
        ): UpdateWorkPreferenceDialogFragment {
            val fragment = UpdateWorkPreferenceDialogFragment()
            val bundle = Bundle()
            workPreference?.let { bundle.putParcelable("workPreference", it) }
            profileId?.let { bundle.putInt("profileId", it) }
            bundle.putBoolean("onJobApply", onJobApply)
            fragment.arguments = bundle
            fragment.setCallback(callback)
            return fragment
        }
    }

    @Instrumented
    interface WorkPreferenceUpdatedListener {
        fun onWorkPreferenceEdited(workPreferences: WorkPreference)
    }

    /**
     * Optional, and set only through setCallback. close invokes it only when present.
     */
    private var callback: ProfileDetailsDialogFragmentCallback? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>

    /**
     * Created lazily from the injected factory, so injection must have happened before the first
     * access in onCreateView.
     */
    private val viewModel: UpdateWorkPreferenceViewModel by @Suppress("DEPRECATION")
    viewModels { viewModelFactory }
    private lateinit var childHandler: UpdateWorkPreferenceChildHandler

    /**
     * Casts the generic component to this screen's component type. A component of any other type
     * throws ClassCastException here.
     */
    override fun inject(component: DaggerComponent) =
        inject(component as UpdateWorkPreferenceComponent?)

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rebuilt on each onCreateView, and given both the child and the parent fragment manager.
        childHandler = UpdateWorkPreferenceChildHandler(
            requireContext(),
            @Suppress("DEPRECATION")
            viewModel,
            this,
            childFragmentManager,
            parentFragmentManager
        )

        val initialWorkPreference: WorkPreference? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("workPreference", WorkPreference::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("workPreference")
        }

        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all. For example, show(null, ...) stores no id, getInt yields 0, and the
        // else branch loads from the back end.
        val profileId = arguments?.getInt("profileId")
        // newInstance always sets arguments, so requireArguments does not throw for dialogs
        // created through show.
        val onJobApply = requireArguments().getBoolean("onJobApply")

        // A real, non-zero id seeds the view model from the passed preference, which may still be
        // null. Otherwise the preference comes from the back end.
        if (profileId != null && profileId != 0) {
            val yearlyFormat =
                requireContext().getString(R.string.yearly_format_string)
            val hourlyFormat =
                requireContext().getString(R.string.hourly_format_string)
            @Suppress("DEPRECATION")
            viewModel.setWorkPreference(
                initialWorkPreference,
                profileId,
                onJobApply,
                false,
                yearlyFormat,
                hourlyFormat
            )
        } else {
            val yearlyFormat =
                requireContext().getString(R.string.yearly_format_string)
            val hourlyFormat =
                requireContext().getString(R.string.hourly_format_string)
            @Suppress("DEPRECATION")
            viewModel.setWorkPreferenceFromBackEnd(
                onJobApply,
                false,
                yearlyFormat,
                hourlyFormat
            )
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so content
            // is not kept past the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        // finish delivers a result to the host. onBackPress closes without one, so
                        // the host's result listener is not called on back.
                        UpdateWorkPreferenceScreen(
                            viewModel = viewModel,
                            childHandler = childHandler,
                            finish = {
                                finishWithResult(it)
                            },
                            onBackPress = { close() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Supplies the component that inject casts to UpdateWorkPreferenceComponent.
     */
    override fun createComponent(): UpdateWorkPreferenceComponent =
        getProfileUpdateWorkPreferencesComponent()


    fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    /**
     * setFragmentResult posts to parentFragmentManager, which is the manager show displayed the
     * dialog in, so it reaches the listener registered there under the same key and bundle key.
     * Submission state is cleared before the dialog closes.
     */
    fun finishWithResult(workPreferences: WorkPreference) {
        setFragmentResult(
            requestKey = "updateWorkPreference",
            bundleOf(
                "updateWorkPreferenceBundle" to workPreferences,
            )
        )
        viewModel.clearSubmissionState()
        close()
    }

    /**
     * The callback is notified first, then the dialog is dismissed, on both the finish path and
     * the back path.
     */
    private fun close() {
        callback?.onDismissDialog()
        dismiss()
    }
}

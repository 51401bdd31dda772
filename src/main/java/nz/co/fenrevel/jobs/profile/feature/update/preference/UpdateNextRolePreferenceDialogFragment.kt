/*
 * Shows a full-screen dialog, drawn in Compose over an injected view model, for editing a work
 * preference. The companion show methods build the fragment with its arguments. They register a
 * result listener on the host's fragment manager and then show the dialog on that same manager.
 * onCreateView reads the arguments and seeds the view model, either from the passed preference and
 * profile id or from the back end, and then renders the screen. finishWithResult posts the edited
 * preference under "updateWorkPreference", and the host's listener either forwards it to a
 * WorkPreferenceUpdatedListener or asks a RefreshDetailsListener to reload.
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
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.UpdateNextRolePreferenceScreen
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class UpdateNextRolePreferenceDialogFragment : DaggerDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>

    /**
     * Resolved lazily through viewModelFactory, so the first access has to come after injection
     * has filled that field.
     */
    internal val viewModel: UpdateWorkPreferenceViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var childHandler: UpdateWorkPreferenceChildHandler
    /**
     * Set only by newInstance and not stored in the arguments. A fragment recreated by the system
     * therefore has null here, and close() then only dismisses.
     */
    private var dismissCallback: ProfileDetailsDialogFragmentCallback? = null

    override fun createComponent() = getProfileUpdateWorkPreferencesComponent()
    /**
     * Casts the generic component down. A component of another type throws ClassCastException,
     * while null passes through and injects nothing.
     */
    override fun inject(component: DaggerComponent?) = inject(component as UpdateWorkPreferenceComponent?)

    internal fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is created, which is why this call sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        childHandler = UpdateWorkPreferenceChildHandler(requireContext(), viewModel, this, childFragmentManager, parentFragmentManager)
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // deprecated untyped call.
        val workPreferenceFromParamBundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("workPreference", WorkPreference::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("workPreference")
            }
        // getInt returns 0 for an absent key, so this is null only when there are no arguments at
        // all, and a missing profile id reads as 0.
        val profileIdFromParamBundle = arguments?.getInt("profileId")
        // requireArguments throws if no arguments were set. newInstance always sets them, and both
        // show methods leave onJobApply at its default of false.
        val onJobApply = requireArguments().getBoolean("onJobApply")

        // Either null or 0 counts as "no profile id". For example, show(null, pref, ...) stores no
        // key, getInt yields 0, and the back-end branch runs, which ignores the passed preference.
        if (profileIdFromParamBundle != null && profileIdFromParamBundle != 0) {
            viewModel.setWorkPreference(workPreferenceFromParamBundle, profileIdFromParamBundle, showEmptyDialog = onJobApply,
                                        isMobile = false, requireContext().getString(R.string.yearly_format_string),
                                        requireContext().getString(R.string.hourly_format_string))
        } else {
            viewModel.setWorkPreferenceFromBackEnd(showEmptyDialog = onJobApply, isMobile = false,
                requireContext().getString(R.string.yearly_format_string),
                requireContext().getString(R.string.hourly_format_string))
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        // finishWithResult and close are handed to the screen as callbacks, so the
                        // screen decides when a result is posted or the dialog is dropped.
                        UpdateNextRolePreferenceScreen(
                            viewModel,
                            childHandler,
                            ::finishWithResult
                        ) { close() }
                    }
                }
            }
        }
    }

    internal fun finishWithResult(workPreference: WorkPreference) {
        // The key and bundle name must match those read in show. The result goes to the manager
        // that showed this dialog, where show registered the listener.
        setFragmentResult("updateWorkPreference", bundleOf("updateWorkPreferenceBundle" to workPreference))
        // The submission state is cleared before closing.
        viewModel.clearSubmissionState()
        close()
    }

    internal fun close() {
        // The optional callback is notified before dismissal.
        dismissCallback?.onDismissDialog()
        dismiss()
    }

    companion object {
        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val dialogFragment = newInstance(profileId, workPreference, callback = callback)
            // The listener is tied to the host fragment's lifecycle. Registering again under the
            // same key replaces the earlier listener.
            fragment.childFragmentManager.setFragmentResultListener(
                "updateWorkPreference",
                fragment
            ) { _, bundle ->
                val workPreferenceWrapper =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("updateWorkPreferenceBundle", WorkPreference::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("updateWorkPreferenceBundle")
                    }

                // A non-null preference goes to a WorkPreferenceUpdatedListener host first.
                // Otherwise a RefreshDetailsListener host reloads, and a host that is neither
                // drops the result.
                if (fragment is UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener && workPreferenceWrapper != null) {
                    fragment.onWorkPreferenceEdited(workPreferenceWrapper)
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
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val dialogFragment = newInstance(profileId, workPreference, callback = callback)
            // This is the same flow as the fragment overload, using the activity's support manager
            // and lifecycle.
            activity.supportFragmentManager.setFragmentResultListener(
                "updateWorkPreference",
                activity
            ) { _, bundle ->
                val workPreferenceWrapper =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("updateWorkPreferenceBundle", WorkPreference::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("updateWorkPreferenceBundle")
                    }

                if (activity is UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener && workPreferenceWrapper != null) {
                    activity.onWorkPreferenceEdited(workPreferenceWrapper)
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }

            dialogFragment.show(activity.supportFragmentManager, tag)
        }

        private fun newInstance(
            profileId: Int?,
            workPreference: WorkPreference? = null,
            onJobApply: Boolean = false,
            callback: ProfileDetailsDialogFragmentCallback?
        ): UpdateNextRolePreferenceDialogFragment {
            val fragment = UpdateNextRolePreferenceDialogFragment()
            // profileId and workPreference are written only when non-null, so onCreateView sees
            // their keys as absent.
            Bundle().let {
                if (workPreference != null) {
                    it.putParcelable("workPreference", workPreference)
                }
                if (profileId != null) {
                    it.putInt("profileId", profileId)
                }
                it.putBoolean("onJobApply", onJobApply)
                fragment.arguments = it
            }
            fragment.dismissCallback = callback

            return fragment
        }
    }
}

/*
 * Shows a full-screen dialog for editing the user's next-role work preference, drawn with Compose
 * and backed by an injected view model. The companion's show methods build the fragment with
 * arguments, register a result listener on the host's fragment manager and then display the
 * dialog. onCreateView reads those arguments and seeds the view model either from the passed
 * preference, when a non-zero profile id is present, or through setWorkPreferenceFromBackEnd. On
 * finish the edited preference is posted as a fragment result, the host either receives it or
 * refreshes, and the dialog closes after notifying the optional dismiss callback.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference

import android.content.Context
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

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.UpdateNextRolePreferenceScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class UpdateNextRolePreferenceDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateWorkPreferenceViewModel>
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then; the
     * first access here is in onCreateView.
     */
    private val viewModel by viewModels<UpdateWorkPreferenceViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView and read by the Compose content, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childHandler: UpdateWorkPreferenceChildHandler

    /**
     * Set only by newInstance and never stored in the arguments, so a fragment recreated by the
     * system has null here and close() skips the callback.
     */
    private var dismissCallback: ProfileDetailsDialogFragmentCallback? = null

    public override fun inject(component: DaggerComponent) {
        // A component of another type throws ClassCastException here; a null component reaches the
        // typed overload, which then injects nothing.
        inject(component as UpdateWorkPreferenceComponent?)
    }

    override fun createComponent(): UpdateWorkPreferenceComponent = getProfileUpdateWorkPreferencesComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // A new handler is built each time the view is created, with this fragment as its
        // lifecycle owner.
        childHandler = UpdateWorkPreferenceChildHandler(
            context = context,
            updater = viewModel,
            lifecycleOwner = this,
            fragmentManager = childFragmentManager,
            parentFragmentManager = parentFragmentManager
        )

        // API 33 added the class-typed getParcelable; older releases only have the untyped form.
        val workPreference = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("workPreference", WorkPreference::class.java)
        } else {
            arguments?.getParcelable<WorkPreference>("workPreference")
        }

        // getInt returns 0 for a missing key, so this is null only when there are no arguments at
        // all. Example: show(null, ...) omits the key, this yields 0 and the back-end branch runs.
        val profileId = arguments?.getInt("profileId")
        // requireArguments throws if no arguments were set; every show path passes false for this
        // flag.
        val onJobApply: Boolean = requireArguments().getBoolean("onJobApply")

        // A missing profile id and an id of 0 are treated alike; workPreference can still be null
        // in this branch if the caller passed an id without a preference.
        if (profileId != null && profileId != 0) {
            viewModel.setWorkPreference(
                workPreference = workPreference,
                newProfileId = profileId,
                newOnApplyJob = onJobApply,
                newHideNavigation = false,
                yearlyFormatString = requireContext().getString(R.string.yearly_format_string),
                monthlyFormatString = requireContext().getString(R.string.hourly_format_string)
            )
        } else {
            viewModel.setWorkPreferenceFromBackEnd(
                newOnApplyJob = onJobApply,
                newHideNavigation = false,
                yearlyFormatString = requireContext().getString(R.string.yearly_format_string),
                monthlyFormatString = requireContext().getString(R.string.hourly_format_string)
            )
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed, not merely when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        // finish posts a result and closes; onBackPress closes without posting
                        // anything.
                        UpdateNextRolePreferenceScreen(
                            viewModel = viewModel,
                            childHandler = childHandler,
                            finish = { data ->
                                finishWithResult(data)
                            },
                            onBackPress = { close() }
                        )
                    }
                }
            }
        }
    }

    private fun finishWithResult(workPreference: WorkPreference) {
        // The request key and bundle key must match those read by the listeners in show, or the
        // host never sees the edit.
        setFragmentResult(
            "updateWorkPreference",
            bundleOf("updateWorkPreferenceBundle" to workPreference)
        )
        viewModel.clearSubmissionState()
        close()
    }

    private fun close() {
        // Runs before dismiss so the callback fires while the dialog is still attached.
        dismissCallback?.onDismissDialog()
        dismiss()
    }

    fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    companion object {
        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val updateWorkPreferenceDialogFragment = newInstance(profileId, workPreference, false, callback)
            // setFragmentResult posts to the dialog's parent manager, which is this
            // childFragmentManager because the dialog is shown on it below. Registering again with
            // the same key replaces an earlier listener, and results are delivered only while the
            // host fragment is at least STARTED.
            fragment.childFragmentManager.setFragmentResultListener("updateWorkPreference", fragment) { _, bundle ->
                val workPreferences = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("updateWorkPreferenceBundle", WorkPreference::class.java)
                } else {
                    bundle.getParcelable<WorkPreference>("updateWorkPreferenceBundle")
                }
                // Falls back to refreshPage when the host does not implement the update listener
                // or the bundle holds no preference; a host implementing neither gets nothing.
                if (fragment is UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener && workPreferences != null) {
                    fragment.onWorkPreferenceEdited(workPreferences)
                } else {
                    (fragment as? RefreshDetailsListener)?.refreshPage()
                }
            }
            updateWorkPreferenceDialogFragment.show(fragment.childFragmentManager, tag)
        }

        fun show(
            profileId: Int?,
            workPreference: WorkPreference?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val updateWorkPreferenceDialogFragment = newInstance(profileId, workPreference, false, callback)
            // Same flow as the fragment overload, using the activity's supportFragmentManager and
            // lifecycle.
            activity.supportFragmentManager.setFragmentResultListener("updateWorkPreference", activity) { _, bundle ->
                val workPreferences = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("updateWorkPreferenceBundle", WorkPreference::class.java)
                } else {
                    bundle.getParcelable<WorkPreference>("updateWorkPreferenceBundle")
                }
                if (activity is UpdateWorkPreferenceDialogFragment.WorkPreferenceUpdatedListener && workPreferences != null) {
                    activity.onWorkPreferenceEdited(workPreferences)
                } else {
                    (activity as? RefreshDetailsListener)?.refreshPage()
                }
            }
            updateWorkPreferenceDialogFragment.show(activity.supportFragmentManager, tag)
        }

        /**
         * Both callers pass every argument, so the defaults here are never used by them.
         */
        private fun newInstance(
            profileId: Int?,
            workPreference: WorkPreference? = null,
            onJobApply: Boolean = false,
            callback: ProfileDetailsDialogFragmentCallback?
        ): UpdateNextRolePreferenceDialogFragment {
            val fragment = UpdateNextRolePreferenceDialogFragment()

            val bundle = Bundle().apply {
                // Null values are left out of the bundle rather than stored, which is why
                // onCreateView sees 0 for a missing profile id.
                workPreference?.let { putParcelable("workPreference", it) }
                profileId?.let { putInt("profileId", it) }
                putBoolean("onJobApply", onJobApply)
            }
            fragment.arguments = bundle
            fragment.dismissCallback = callback
            return fragment
        }
    }
}

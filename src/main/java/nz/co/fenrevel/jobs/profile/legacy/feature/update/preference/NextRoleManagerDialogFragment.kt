/*
 * Shows a full-screen dialog where the user edits a list of WorkNextRole entries on a Compose
 * screen backed by NextRoleManagerViewModel, then returns the edited list to the caller. The
 * companion's show puts the starting list in the fragment arguments, registers a fragment-result
 * listener on the given FragmentManager, and only then shows the dialog, so the listener exists
 * before any result is set. viewModelFactory must be injected before viewModel is first read in
 * onCreateView. On confirm the dialog sets a result under a shared request key and dismisses, and
 * the listener passes the list to the caller's NextRoleListUpdatedListener.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.NextRoleManagerScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.NextRoleManagerViewModel
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class NextRoleManagerDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NextRoleManagerViewModel>

    /**
     * This is a lazy delegate, so reading it before viewModelFactory is injected throws for an
     * uninitialized lateinit property.
     */
    private val viewModel: NextRoleManagerViewModel by viewModels { viewModelFactory }

    override fun inject(component: DaggerComponent) {
        // The cast is to a nullable type, so a null component reaches inject, which then skips
        // injection; a component of any other type throws ClassCastException.
        inject(component as UpdateWorkPreferenceComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation: setCurrentNextRoleList keeps only the first list, so edits
        // survive rotation, and a view model recreated after process death is seeded again.
        arguments?.let {
            viewModel.setCurrentNextRoleList(
                BundleCompat.getParcelableArrayList(
                    it,
                    ARG_NEXT_ROLES,
                    WorkNextRole::class.java
                ).orEmpty()
            )
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches, so it matches a fragment view that can be recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        NextRoleManagerScreen(
                            viewModel = viewModel,
                            finish = ::finishWithResult,
                            onBackPress = { close() }
                        )
                    }
                }
            }
        }
    }

    override fun createComponent(): UpdateWorkPreferenceComponent = getProfileUpdateWorkPreferencesComponent()

    fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    private fun finishWithResult(nextRoles: List<WorkNextRole>) {
        // The result is set before dismiss, and the listener that show registered on the same
        // FragmentManager receives it.
        setFragmentResult(
            UPDATE_NEXT_ROLE_TITLES_REQUEST_KEY,
            bundleOf(UPDATE_NEXT_ROLE_TITLES_BUNDLE_KEY to ArrayList(nextRoles))
        )
        dismiss()
    }

    private fun close() {
        // This dismisses without setting a fragment result, so the caller's listener is not
        // called.
        dismiss()
    }

    /**
     * This is the caller's callback, and it is called only with the list from a confirmed result.
     */
    fun interface NextRoleListUpdatedListener {
        fun onNextRoleListUpdated(newNextRoles: List<WorkNextRole>)
    }

    companion object {

        private const val ARG_NEXT_ROLES = "next_roles"

        private const val UPDATE_NEXT_ROLE_TITLES_REQUEST_KEY = "updateNextRoleTitles"
        /**
         * The result bundle holds a List under this key; reading it back as a parcelable ArrayList
         * relies on the value being stored as an ArrayList.
         */
        private const val UPDATE_NEXT_ROLE_TITLES_BUNDLE_KEY = "updateNextRoleTitlesBundle"

        fun show(
            currentNextRoles: List<WorkNextRole>?,
            fragmentManager: FragmentManager,
            tag: String,
            lifecycleOwner: LifecycleOwner,
            listener: NextRoleListUpdatedListener
        ) {
            val dialogFragment = newInstance(currentNextRoles)
            // The listener is tied to lifecycleOwner, so delivery waits until the owner is started
            // and stops once it is destroyed. Calling show again replaces any listener already set
            // for this key.
            fragmentManager.setFragmentResultListener(
                UPDATE_NEXT_ROLE_TITLES_REQUEST_KEY,
                lifecycleOwner
            ) { _: String, bundle: Bundle ->
                BundleCompat.getParcelableArrayList(
                    bundle,
                    UPDATE_NEXT_ROLE_TITLES_BUNDLE_KEY,
                    WorkNextRole::class.java
                )?.toList()?.let { listener.onNextRoleListUpdated(it) }
            }
            dialogFragment.show(fragmentManager, tag)
        }

        private fun newInstance(currentNextRoles: List<WorkNextRole>?): NextRoleManagerDialogFragment {
            return NextRoleManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null list leaves the key unset, so reading it returns null and orEmpty in
                    // onCreateView seeds an empty list.
                    currentNextRoles?.let { putParcelableArrayList(ARG_NEXT_ROLES, ArrayList(it)) }
                }
            }
        }
    }
}

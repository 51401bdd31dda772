/*
 * Shows a full-screen dialog where the user edits a list of WorkNextRole items, and hands the
 * edited list back to the caller through the fragment result API. The companion show method packs
 * the starting list into arguments, registers a result listener on the given FragmentManager, and
 * then shows the dialog. onCreateView loads the arguments into the view model and hosts a Compose
 * screen. That screen's save and close callbacks both dismiss the dialog, but only save posts a
 * result.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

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
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.NextRoleManagerScreen
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.NextRoleManagerViewModel
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class NextRoleManagerDialogFragment : DaggerDialogFragment() {

    interface NextRoleListUpdatedListener {
        fun onNextRoleListUpdated(nextRoleList: List<WorkNextRole>)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NextRoleManagerViewModel>

    /**
     * Built lazily from the injected factory, so viewModelFactory must be set before the first
     * access, which happens in onCreateView.
     */
    private val viewModel: NextRoleManagerViewModel by viewModels { viewModelFactory }

    override fun inject(component: DaggerComponent) {
        // Narrows the generic component so the typed overload below can inject this fragment.
        inject(component as UpdateWorkPreferenceComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null list given to show leaves the key unset, and the lookup then yields an empty
        // list; with no arguments bundle at all, the view model is not touched.
        arguments?.let { args ->
            viewModel.setCurrentNextRoleList(
                BundleCompat.getParcelableArrayList(args, ARG_NEXT_ROLES, WorkNextRole::class.java) ?: emptyList()
            )
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view being detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        NextRoleManagerScreen(viewModel = viewModel, ::finishWithResult, ::close)
                    }
                }
            }
        }
    }

    override fun createComponent(): UpdateWorkPreferenceComponent = getProfileUpdateWorkPreferencesComponent()

    fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    private fun finishWithResult(nextRoleList: List<WorkNextRole>) {
        // Copies into an ArrayList so the Bundle can hold it as a Parcelable list; the request key
        // and bundle key must match what the listener in show reads.
        setFragmentResult(RESULT_KEY_NEXT_ROLE_LIST, bundleOf(RESULT_KEY_NEXT_ROLE_LIST_BUNDLE to ArrayList(nextRoleList)))
        dismiss()
    }

    private fun close() {
        dismiss()
    }

    companion object {

        private const val ARG_NEXT_ROLES = "next_roles"
        private const val RESULT_KEY_NEXT_ROLE_LIST = "updateNextRoleTitles"
        private const val RESULT_KEY_NEXT_ROLE_LIST_BUNDLE = "updateNextRoleTitlesBundle"

        fun show(
            nextRoleList: List<WorkNextRole>?,
            fragmentManager: FragmentManager,
            tag: String,
            lifecycleOwner: LifecycleOwner,
            listener: NextRoleListUpdatedListener
        ) {
            val nextRoleManagerDialogFragment = newInstance(nextRoleList)

            // The listener is bound to lifecycleOwner and replaces any earlier listener for this
            // request key on the same manager, so it must be registered before the dialog can post
            // a result.
            fragmentManager.setFragmentResultListener(RESULT_KEY_NEXT_ROLE_LIST, lifecycleOwner) { _, bundle ->
                val resultNextRoleList =
                    BundleCompat.getParcelableArrayList(bundle, RESULT_KEY_NEXT_ROLE_LIST_BUNDLE, WorkNextRole::class.java)?.toList()
                // If the bundle lacks the list, the callback is skipped rather than passed null.
                listener.onNextRoleListUpdated(resultNextRoleList ?: return@setFragmentResultListener)
            }

            nextRoleManagerDialogFragment.show(
                fragmentManager,
                tag
            )
        }

        private fun newInstance(nextRoleList: List<WorkNextRole>?): NextRoleManagerDialogFragment =
            NextRoleManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    // For example, show(null, ...) writes no key, so the screen starts from an
                    // empty list.
                    nextRoleList?.let {
                        putParcelableArrayList(
                            ARG_NEXT_ROLES,
                            ArrayList<WorkNextRole>().apply { addAll(it) }
                        )
                    }
                }
            }
    }
}

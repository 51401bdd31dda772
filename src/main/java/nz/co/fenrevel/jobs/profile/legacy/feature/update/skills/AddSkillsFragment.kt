/*
 * Shows a full-screen dialog whose content is the Compose skills screen, built over an injected
 * view model. The companion `show` methods build the fragment through `newInstance`, which stores
 * the profile id and skill list as arguments. They then register a listener for the
 * "AddSkillFragment" result on the host's fragment manager and show the dialog there.
 * `onCreateView` seeds the view model either from those arguments or from the backend. When the
 * screen's back press runs, the fragment posts the result, which calls `refreshPage` on a host
 * that implements `RefreshDetailsListener`, then notifies the callback and dismisses.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills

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

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getUpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.compose.AddSkillsSectionScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class AddSkillsFragment : DaggerDialogFragment() {
    /**
     * Set only by `newInstance` and not stored in the arguments, so a fragment the system
     * recreates starts with null here and `close` skips `onDismissDialog`.
     */
    var callback: ProfileDetailsDialogFragmentCallback? = null


    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddSkillsViewModel>
    /**
     * Created lazily on first access, which happens in `onCreateView`, so injection must already
     * have filled `viewModelFactory` by then.
     */
    private val viewModel by viewModels<AddSkillsViewModel> { viewModelFactory }

    override fun createComponent(): UpdateSkillsComponent = getUpdateSkillsComponent()

    /**
     * Casts the generic component so the typed overload below runs; a null component leaves the
     * fields uninjected.
     */
    override fun inject(component: DaggerComponent?) =
        inject(component as UpdateSkillsComponent?)

    fun inject(component: UpdateSkillsComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate` because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // From API 33 the class-typed overload is used, and older versions use the untyped one;
        // either yields null when "skillList" was never put.
        val list =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getParcelableArrayList("skillList", JobSkill::class.java)
            else
                requireArguments().getParcelableArrayList<JobSkill>("skillList")
        // `getInt` returns 0 for a missing key, so `show(null, ...)` gives 0 here, not null, and
        // takes the backend branch.
        val profileId = arguments?.getInt("profileId")
        // A real profile id seeds the view model with the passed list; otherwise the data is
        // loaded from the backend.
        if (profileId != null && profileId != 0)
            viewModel.setProfileData(profileId, list, false)
         else
            viewModel.setProfileDataFromBackend(false)

        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed rather than
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        view.setContent {
            TangramTheme {
                TGSurface {
                    AddSkillsSectionScreen(
                        viewModel = viewModel,
                        onBackPress = { finishWithResult() }
                    )
                }
            }
        }
        return view
    }

    companion object {
        fun show(
            profileId: Int?,
            skillList: List<JobSkill>?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val dialogFragment = newInstance(profileId, skillList, callback)

            // The listener goes on the same manager the dialog is shown in, which is where the
            // dialog's `setFragmentResult` delivers. It is tied to the host's lifecycle and
            // replaces any earlier listener for this key.
            fragment.childFragmentManager.setFragmentResultListener("AddSkillFragment", fragment) { _, _ ->
                if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                }
            }
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        fun show(
            profileId: Int?,
            skillList: List<JobSkill>?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val dialogFragment = newInstance(profileId, skillList, callback)
            // Same wiring as the fragment overload, on the activity's manager with the activity as
            // lifecycle owner.
            activity.supportFragmentManager.setFragmentResultListener("AddSkillFragment", activity) { _, _ ->
                if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }

        fun newInstance(
            profileId: Int?,
            skillList: List<JobSkill>?,
            callback: ProfileDetailsDialogFragmentCallback?
        ): AddSkillsFragment {
            val addSkillsFragment = AddSkillsFragment()
            val bundle = bundleOf()

            // Null inputs add no key, which `onCreateView` treats as no profile id or no list.
            profileId?.let {
                bundle.putInt("profileId", it)
            }
            skillList?.let {
                bundle.putParcelableArrayList("skillList", ArrayList(it))
            }
            addSkillsFragment.arguments = bundle
            addSkillsFragment.callback = callback
            return addSkillsFragment
        }
    }

    private fun close() {
        callback?.onDismissDialog()
        dismiss()
    }

    private fun finishWithResult() {
        // The result carries an empty bundle because the listener only needs the signal. It is
        // posted before dismissing.
        setFragmentResult("AddSkillFragment", bundleOf())
        close()
    }

}

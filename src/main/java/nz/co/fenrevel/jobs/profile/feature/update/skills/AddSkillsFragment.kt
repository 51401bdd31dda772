/*
 * Shows a full-screen dialog for adding skills to a profile, hosting a Compose screen backed by
 * AddSkillsViewModel. The companion's show methods build the dialog with newInstance, register a
 * result listener on the host's fragment manager that refreshes a RefreshDetailsListener host,
 * then show it in that same manager. onCreateView seeds the view model either from the passed
 * profile id and skills or from the backend. When the screen navigates back, finishWithResult
 * posts an empty result under FRAGMENT_RESULT_KEY, notifies the callback and dismisses.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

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
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.update.skills.compose.AddSkillsSectionScreen
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import javax.inject.Inject

class AddSkillsFragment : DaggerDialogFragment<UpdateSkillsComponent>() {

    companion object {
        private const val EXTRA_PROFILE_ID = "profileId"
        private const val EXTRA_SKILLS = "skillList"
        /**
         * The same key must be used by finishWithResult and by the listeners registered in both
         * show methods, or the host never refreshes.
         */
        internal const val FRAGMENT_RESULT_KEY = "AddSkillFragment"

        fun show(
            profileId: Int?,
            skillList: List<JobSkill>?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            newInstance(profileId, skillList, callback).apply {
                // The listener goes on the manager the dialog is shown in, since setFragmentResult
                // delivers through the dialog's parent fragment manager; the result bundle is
                // ignored and only its arrival triggers the refresh.
                fragment.childFragmentManager.setFragmentResultListener(
                    AddSkillsFragment.FRAGMENT_RESULT_KEY,
                    fragment
                ) { _, _ ->
                    if (fragment is RefreshDetailsListener) {
                        fragment.refreshPage()
                    }
                }
            }.show(fragment.childFragmentManager, tag)
        }

        fun show(
            profileId: Int?,
            skillList: List<JobSkill>?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            newInstance(profileId, skillList, callback).apply {
                // Same pattern as the fragment overload, using the activity's
                // supportFragmentManager and the activity as lifecycle owner.
                activity.supportFragmentManager.setFragmentResultListener(
                    AddSkillsFragment.FRAGMENT_RESULT_KEY,
                    activity
                ) { _, _ ->
                    if (activity is RefreshDetailsListener) {
                        activity.refreshPage()
                    }
                }
            }.show(activity.supportFragmentManager, tag)
        }

        fun newInstance(
            profileId: Int?,
            skillList: List<JobSkill>?,
            callback: ProfileDetailsDialogFragmentCallback?
        ) = AddSkillsFragment().apply {
            // A null profileId or skillList leaves its key out of the arguments entirely.
            arguments = Bundle().apply {
                profileId?.let {
                    putInt(EXTRA_PROFILE_ID, profileId)
                }
                skillList?.let {
                    // Copied into an ArrayList because putParcelableArrayList takes only an
                    // ArrayList.
                    putParcelableArrayList(EXTRA_SKILLS, ArrayList(it))
                }
            }
            // The callback is kept only in this field, not in the arguments bundle.
            this.callback = callback
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddSkillsViewModel>
    /**
     * Scoped to this fragment and created on first access, which happens in onCreateView.
     */
    internal val viewModel: AddSkillsViewModel by viewModels { viewModelFactory }

    private var callback: ProfileDetailsDialogFragmentCallback? = null

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    override fun createComponent(): UpdateSkillsComponent = getUpdateSkillsComponent(this)

    override fun inject(component: UpdateSkillsComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // API 33 and later use the typed overload; older versions use the deprecated one; both
        // return null when no skills were passed.
        val currentSkills = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                EXTRA_SKILLS,
                JobSkill::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<JobSkill>(
                EXTRA_SKILLS
            )
        }

        // Without a profile id the profile data is loaded from the backend
        val profileId = arguments?.getInt(EXTRA_PROFILE_ID)
        // getInt returns 0 for an absent key, so 0 counts as no id: newInstance(null, skills, cb)
        // leaves the key out, getInt gives 0 and the backend path runs, ignoring the skills.
        if (profileId != null && profileId != 0) {
            viewModel.setProfileData(profileId, currentSkills, false)
        } else {
            viewModel.setProfileDataFromBackend(false)
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        AddSkillsSectionScreen(
                            viewModel = viewModel,
                            onNavigateBack = { finishWithResult() }
                        )
                    }
                }
            }
        }
    }

    private fun close() {
        // The callback is told before dismissing.
        callback?.onDismissDialog()
        dismiss()
    }

    internal fun finishWithResult() {
        // The result is posted before dismissing, so the host's listener receives it.
        setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf())
        close()
    }
}

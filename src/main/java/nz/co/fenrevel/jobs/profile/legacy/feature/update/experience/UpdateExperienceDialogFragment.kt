/*
 * Presents a full-screen Compose dialog that adds, edits or deletes a profile work experience and
 * passes the outcome back to its host. Each companion show overload builds the fragment through
 * newInstance. It then registers a listener for "updateWorkExperience" on the host's fragment
 * manager and shows the dialog in that same manager. onCreateView reads the arguments, seeds the
 * view model through setBaseFields and hosts UpdateExperienceScreen, whose finish callback leads
 * to finishWithResult, which posts a result bundle and closes the dialog. The listener decodes
 * that bundle and calls the host's OnExperiencesChangeListener method for the action, or
 * refreshPage on a RefreshDetailsListener host.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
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
import nz.co.fenrevel.jobs.profile.legacy.dagger.getUpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose.UpdateExperienceScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.ExperienceUpdateType
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class UpdateExperienceDialogFragment : DaggerDialogFragment() {

    /**
     * Must be set by injection before viewModel is first read in onCreateView, because the lazy
     * viewModels delegate calls the factory on first access; an unset factory throws
     * UninitializedPropertyAccessException there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateExperienceViewModel>

    private val viewModel by viewModels<UpdateExperienceViewModel> { viewModelFactory }

    /**
     * Held only in this field, not in the arguments Bundle, and read by close when the dialog is
     * dismissed.
     */
    private var callback: ProfileDetailsDialogFragmentCallback? = null

    /**
     * Built in onCreateView and handed to UpdateExperienceScreen, so it must not be read before
     * the view exists.
     */
    private lateinit var childHandler: UpdateExperiencePreferenceChildHandler

    override fun inject(component: DaggerComponent) {
        // The cast to the nullable type lets null through, and inject(UpdateExperienceComponent?)
        // then skips injection; a component of any other type throws ClassCastException here.
        inject(component as UpdateExperienceComponent?)
    }

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so it is set in onCreate,
        // before that happens.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        childHandler = UpdateExperiencePreferenceChildHandler(
            context = requireContext(),
            updater = viewModel,
            lifecycleOwner = this,
            fragmentManager = childFragmentManager,
            parentFragmentManager = parentFragmentManager
        )

        // The class-typed getParcelable overload exists from API 33 (TIRAMISU) on; older releases
        // use the deprecated untyped one, and both return null when newInstance stored no
        // experience, which is the add case.
        val workExperience: WorkExperience? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("workExperience", WorkExperience::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable("workExperience")
            }

        // Absent keys read as 0 or false, but newInstance always writes profileId, onJobApply and
        // newToTheWorkForce.
        val profileId: Int = requireArguments().getInt("profileId")
        // Both show overloads leave onJobApply at its default, so on these paths it is false.
        val onJobApply: Boolean = requireArguments().getBoolean("onJobApply")
        val profileAttributes: JobProfileAttributes? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "attributes",
                    JobProfileAttributes::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable("attributes")
            }
        val showNewToTheWorkForce: Boolean =
            requireArguments().getBoolean("newToTheWorkForce")

        // Missing attributes fall back to JobProfileAttributes(false) so the view model never
        // receives null, and navigation is never hidden from this dialog.
        viewModel.setBaseFields(
            baseExperience = workExperience,
            profileId = profileId,
            isOnJobApply = onJobApply,
            hideNavigation = false,
            jobProfileAttributes = profileAttributes ?: JobProfileAttributes(false),
            showNewToTheWorkForce = showNewToTheWorkForce
        )

        return ComposeView(requireContext()).apply {
        val fragment = this@UpdateExperienceDialogFragment

        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TangramTheme {
                TGSurface {
                    // remember keyed on the fragment keeps the same function instance across
                    // recompositions and rebuilds it only for a new fragment instance.
                    val finishCallback: (WorkExperience?, Int?, ExperienceUpdateType?,
                                         JobProfileAttributes?) -> Unit = remember(fragment) {
                        // An anonymous function is used so that "experienceAction ?: return"
                        // returns from this function alone; a null action posts no result and
                        // leaves the dialog open.
                        fun (
                            workExperience1: WorkExperience?,
                            workExperienceId: Int?,
                            experienceAction: ExperienceUpdateType?,
                            updatedAttributes: JobProfileAttributes?
                        ) { finishWithResult(
                            workExperience1,
                            workExperienceId,
                            experienceAction ?: return,
                            updatedAttributes
                        ) }
                    }

                    // Closing without a result runs the host callback and dismisses, but the
                    // result listener is not called.
                    val closeFunction: () -> Unit = remember(fragment) {
                        fun () { fragment.close() }
                    }

                    UpdateExperienceScreen(viewModel,
    childHandler, finishCallback, closeFunction)
                }
            }
        }
        }
    }

    /**
     * Supplies the component that inject(DaggerComponent) later casts to
     * UpdateExperienceComponent.
     */
    override fun createComponent(): UpdateExperienceComponent =
        getUpdateExperienceComponent()

    fun inject(component: UpdateExperienceComponent?) {
        component?.inject(this)
    }

    /**
     * Return the updated work experience to the parent as a fragment result and close the dialog.
     */
    private fun finishWithResult(
        workExperience: WorkExperience?,
        workExperienceId: @JvmSuppressWildcards Int?,
        experienceAction: ExperienceUpdateType,
        updatedAttributes: JobProfileAttributes?
    ) {
        // The fragment-ktx setFragmentResult posts on parentFragmentManager, which is the manager
        // that show used to display the dialog, so the listener registered there under this same
        // key receives it; the action travels as its id, and a null id or experience is stored as
        // null.
        setFragmentResult(
            requestKey = "updateWorkExperience",
            result = bundleOf(
                "workExperienceBundle" to workExperience,
                "workExperienceIdBundle" to workExperienceId,
                "workExperienceActionBundle" to experienceAction.id,
                "attributesBundle" to updatedAttributes
            )
        )
        // The result is posted before the submission state is cleared and before the dialog is
        // closed.
        viewModel.clearSubmissionState()
        close()
    }

    /**
     * Close the dialog and trigger the callback (e.g. to update a screen in which this dialog may
     * be invoked).
     */
    private fun close() {
        // The host callback runs before dismiss; with no callback the dialog just dismisses.
        callback?.onDismissDialog()
        dismiss()
    }

    companion object {
        /**
         * Provide optional work experience if updating an existing one
         */
        fun show(
            profileId: Int,
            workExperience: WorkExperience?,
            profileAttributes: JobProfileAttributes?,
            showNewToTheWorkForce: Boolean,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val dialogFragment = newInstance(
                profileId = profileId,
                workExperience = workExperience,
                profileAttributes = profileAttributes,
                showNewToTheWorkForce = showNewToTheWorkForce,
                callback = callback
            )

            // The listener goes on the same childFragmentManager the dialog is shown in, and it is
            // tied to the host fragment's lifecycle: results arrive only while that fragment is at
            // least started, and the listener is dropped when it is destroyed; a later show
            // replaces an earlier listener for this key.
            fragment.childFragmentManager.setFragmentResultListener(
                "updateWorkExperience",
                fragment
            ) { _, bundle ->
                val updatedWorkExperience: WorkExperience? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "workExperienceBundle",
                            WorkExperience::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("workExperienceBundle")
                    }
                val updatedAttributes: JobProfileAttributes? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "attributesBundle",
                            JobProfileAttributes::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("attributesBundle")
                    }
                // Bundle.getInt returns 0 when the stored value is null, so a result posted
                // without an id reads as 0.
                val workExperienceId: Int = bundle.getInt("workExperienceIdBundle")
                val workExperienceActionId: Int =
                    bundle.getInt("workExperienceActionBundle")
                // OnExperiencesChangeListener takes priority; a host that implements both
                // interfaces never gets refreshPage, and a host that implements neither gets no
                // call at all.
                if (fragment is OnExperiencesChangeListener) {
                    val experienceUpdateType = ExperienceUpdateType.getExperienceUpdateTypeFromId(
                        workExperienceActionId
                    )
                    // For example, an action id that maps to EDIT, sent with a non-null
                    // experience, calls onExperienceEdited(experience); ADD or EDIT with a null
                    // experience calls nothing, and any other mapped value goes to the attribute
                    // or generic-change branch.
                    when (experienceUpdateType) {
                        ExperienceUpdateType.ADD ->
                            updatedWorkExperience?.let { fragment.onExperienceAdded(it) }

                        ExperienceUpdateType.EDIT ->
                            updatedWorkExperience?.let { fragment.onExperienceEdited(it) }

                        ExperienceUpdateType.DELETE ->
                            fragment.onExperiencesDeleted(workExperienceId)

                        else ->
                            if (updatedAttributes != null) {
                                // Attributes sent in the result take precedence over the generic
                                // change notice.
                                fragment.onAttributeUpdate(updatedAttributes)
                            } else {
                                // Reached for actions other than ADD, EDIT and DELETE when the
                                // result carried no attributes.
                                fragment.onExperiencesChanged()
                            }
                    }
                } else if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                }
            }
            // Shown after the listener is registered, so a result posted by the dialog already has
            // a receiver in this manager.
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        /**
         * Provide optional work experience if updating an existing one
         */
        fun show(
            profileId: Int,
            workExperience: WorkExperience?,
            profileAttributes: JobProfileAttributes?,
            showNewToTheWorkForce: Boolean,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            // Same flow as the Fragment overload, but both the result listener and the dialog use
            // the activity's supportFragmentManager.
            val fragment = newInstance(
                profileId = profileId,
                workExperience = workExperience,
                profileAttributes = profileAttributes,
                showNewToTheWorkForce = showNewToTheWorkForce,
                callback = callback
            )

            // Bound to the activity's lifecycle, so results reach the activity only while it is at
            // least started.
            activity.supportFragmentManager.setFragmentResultListener(
                "updateWorkExperience",
                activity
            ) { _, bundle ->
                val updatedWorkExperience: WorkExperience? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "workExperienceBundle",
                            WorkExperience::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("workExperienceBundle")
                    }
                val updatedAttributes: JobProfileAttributes? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "attributesBundle",
                            JobProfileAttributes::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("attributesBundle")
                    }
                val workExperienceId: Int = bundle.getInt("workExperienceIdBundle")
                val workExperienceActionId: Int =
                    bundle.getInt("workExperienceActionBundle")
                // The activity gets the same dispatch as the fragment host: listener methods by
                // action type, otherwise refreshPage.
                if (activity is OnExperiencesChangeListener) {
                    val experienceUpdateType = ExperienceUpdateType.getExperienceUpdateTypeFromId(
                        workExperienceActionId
                    )
                    when (experienceUpdateType) {
                        ExperienceUpdateType.ADD ->
                            updatedWorkExperience?.let { activity.onExperienceAdded(it) }

                        ExperienceUpdateType.EDIT ->
                            updatedWorkExperience?.let { activity.onExperienceEdited(it) }

                        ExperienceUpdateType.DELETE ->
                            activity.onExperiencesDeleted(workExperienceId)

                        else ->
                            if (updatedAttributes != null) {
                                activity.onAttributeUpdate(updatedAttributes)
                            } else {
                                activity.onExperiencesChanged()
                            }
                    }
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            // Uses the same manager the listener was registered on, so the dialog's
            // parentFragmentManager delivers the result to it.
            fragment.show(activity.supportFragmentManager, tag)
        }

        /**
         * Every show path creates the dialog through this function, so the argument keys written
         * here must match those read in onCreateView.
         */
        private fun newInstance(
            profileId: Int,
            workExperience: WorkExperience? = null,
            profileAttributes: JobProfileAttributes? = null,
            showNewToTheWorkForce: Boolean,
            onJobApply: Boolean = false,
            callback: ProfileDetailsDialogFragmentCallback? = null
        ): UpdateExperienceDialogFragment {
            val fragment = UpdateExperienceDialogFragment()
            fragment.arguments = Bundle().apply {
                // Null values are left out instead of being stored, and onCreateView reads these
                // absent keys back as null.
                workExperience?.let { putParcelable("workExperience", it) }
                profileAttributes?.let { putParcelable("attributes", it) }
                putInt("profileId", profileId)
                putBoolean("onJobApply", onJobApply)
                putBoolean("newToTheWorkForce", showNewToTheWorkForce)
            }
            // The callback is passed in by setter rather than through the arguments, because the
            // arguments Bundle holds only Parcelable and primitive values here.
            fragment.setCallback(callback)
            return fragment
        }
    }

    /**
     * Interface by which [UpdateExperienceDialogFragment] sends back the new and updated work
     * experiences to its parent.
     */
    interface OnExperiencesChangeListener {
        /**
         * Called for an ADD result that carries a non-null experience.
         */
        fun onExperienceAdded(workExperience: WorkExperience)
        fun onExperienceEdited(workExperience: WorkExperience)
        /**
         * Receives the id posted by the dialog, which is 0 if the dialog posted no id.
         */
        fun onExperiencesDeleted(workExperienceId: Int)
        /**
         * Fallback for any action other than ADD, EDIT or DELETE when no attributes came back.
         */
        fun onExperiencesChanged()
        fun onAttributeUpdate(attributes: JobProfileAttributes)
    }
}

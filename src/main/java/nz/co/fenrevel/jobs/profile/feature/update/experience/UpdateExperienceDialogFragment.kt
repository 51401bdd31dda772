/*
 * Shows a full-screen dialog fragment that hosts a Compose screen for a single work experience
 * entry and reports what the user did back to whoever opened it. Callers go through one of the two
 * show overloads. Each builds the fragment's arguments in newInstance, registers a result listener
 * on the fragment manager that will host the dialog, and then shows the dialog. onCreateView reads
 * those arguments back and seeds the view model. It also hands the screen finishWithResult and
 * close. finishWithResult posts a bundle under the shared request key, which the listener decodes
 * and routes to the host's OnExperiencesChangeListener or RefreshDetailsListener methods.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.UpdateExperienceScreen
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.ExperienceUpdateType
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class UpdateExperienceDialogFragment : DaggerDialogFragment() {

    /**
     * Filled in by inject before the view model is first read. The viewModels delegate is lazy, so
     * the factory is only needed once onCreateView touches viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateExperienceViewModel>

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the host.
     */
    internal val viewModel by viewModels<UpdateExperienceViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView. Reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var childHandler: UpdateExperiencePreferenceChildHandler

    /**
     * Set through setCallback from newInstance. When it is null, close only dismisses the dialog.
     */
    private var callback: ProfileDetailsDialogFragmentCallback? = null

    override fun inject(component: DaggerComponent) {
        // The `as` cast passes a null component through as null. A non-null component of another
        // type throws ClassCastException here.
        inject(component as UpdateExperienceComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before the dialog is built, for the full-screen style to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Gets both the child and the parent fragment managers. It is rebuilt every time the view
        // is created, so it always holds the current context.
        childHandler = UpdateExperiencePreferenceChildHandler(
            context,
            viewModel,
            this,
            childFragmentManager,
            parentFragmentManager,
        )

        // Null when the caller passed no experience, because newInstance leaves the key out in
        // that case.
        val workExperience = requireArguments().getParcelableCompat<WorkExperience>(KEY_WORK_EXPERIENCE)
        // getInt returns 0 if the key is missing. Both show paths always put it.
        val profileId = requireArguments().getInt(KEY_PROFILE_ID)
        val onJobApply = requireArguments().getBoolean(KEY_ON_JOB_APPLY)
        // If no attributes were passed, it falls back to JobProfileAttributes(false) rather than a
        // null.
        val attributes = requireArguments().getParcelableCompat<JobProfileAttributes>(KEY_PROFILE_ATTRIBUTES)
            ?: JobProfileAttributes(false)
        val showNewToTheWorkforce = requireArguments().getBoolean(KEY_NEW_TO_THE_WORKFORCE)

        // Runs on every onCreateView, so the view model is seeded again from the arguments each
        // time the view is recreated. emptyPage is always false from this fragment.
        viewModel.setBaseFields(
            existingExperience = workExperience,
            profileId = profileId,
            onJobApply = onJobApply,
            emptyPage = false,
            attributes = attributes,
            showNewToTheWorkforce = showNewToTheWorkforce,
        )

        return ComposeView(context).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed. This ties it
            // to the fragment's view lifecycle and not to the view being detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TGSurface {
                        // Passed as function references so the screen can end the dialog with or
                        // without a result.
                        UpdateExperienceScreen(
                            viewModel = viewModel,
                            childHandler = childHandler,
                            finishWithResult = ::finishWithResult,
                            close = ::close,
                        )
                    }
                }
            }
        }
    }

    override fun createComponent(): UpdateExperienceComponent = getUpdateExperienceComponent(this)

    fun inject(component: UpdateExperienceComponent?) {
        // With a null component nothing is injected. Later access to viewModel would then fail,
        // because viewModelFactory is still uninitialized.
        component?.inject(this)
    }

    internal fun finishWithResult(
        workExperience: WorkExperience?,
        experienceId: Int?,
        action: ExperienceUpdateType,
        attributes: JobProfileAttributes?,
    ) {
        // Posts to this fragment's parent fragment manager, which is the manager show passed to
        // dialog.show. That is the same manager the listener was registered on. A null
        // experienceId is stored as a null entry and reads back as 0 from getInt in the listener.
        setFragmentResult(
            KEY_WORK_EXPERIENCE_REQUEST_KEY,
            bundleOf(
                KEY_WORK_EXPERIENCE_BUNDLE to workExperience,
                KEY_WORK_EXPERIENCE_ID_BUNDLE to experienceId,
                KEY_WORK_EXPERIENCE_ACTION_BUNDLE to action.id,
                KEY_ATTRIBUTES_BUNDLE to attributes,
            ),
        )
        // The result is posted first, then the view model's submission state is cleared, and only
        // then is the dialog closed.
        viewModel.clearSubmissionState()
        close()
    }

    internal fun close() {
        // The callback is told before dismiss, and on every close path, including after a result.
        callback?.onDismissDialog()
        dismiss()
    }

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    /**
     * Implemented by the host fragment or activity. show checks for it with `is` when a result
     * arrives.
     */
    interface OnExperiencesChangeListener {
        fun onAttributeUpdate(attributes: JobProfileAttributes)

        fun onExperiencesChanged()

        fun onExperienceAdded(workExperience: WorkExperience)

        fun onExperienceEdited(workExperience: WorkExperience)

        fun onExperiencesDeleted(workExperienceId: Int)
    }

    companion object {
        /**
         * Argument keys, written by newInstance and read in onCreateView.
         */
        private const val KEY_WORK_EXPERIENCE = "workExperience"
        private const val KEY_PROFILE_ID = "profileId"
        private const val KEY_ON_JOB_APPLY = "onJobApply"
        private const val KEY_PROFILE_ATTRIBUTES = "attributes"
        private const val KEY_NEW_TO_THE_WORKFORCE = "newToTheWorkForce"
        /**
         * Request key shared by setFragmentResult and both listeners. The bundle keys below are
         * the ones the listener reads.
         */
        private const val KEY_WORK_EXPERIENCE_REQUEST_KEY = "updateWorkExperience"
        private const val KEY_WORK_EXPERIENCE_BUNDLE = "workExperienceBundle"
        private const val KEY_ATTRIBUTES_BUNDLE = "attributesBundle"
        private const val KEY_WORK_EXPERIENCE_ID_BUNDLE = "workExperienceIdBundle"
        private const val KEY_WORK_EXPERIENCE_ACTION_BUNDLE = "workExperienceActionBundle"

        // Uses the type-safe getter on API 33+ and the deprecated one below it.
        private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(key, T::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<T>(key)
            }

        /**
         * Registers the listener on fragment.childFragmentManager with the fragment as lifecycle
         * owner, then shows the dialog on that same manager. A later registration for the same key
         * replaces this listener, and results are delivered once the owner is at least STARTED.
         */
        fun show(
            profileId: Int,
            workExperience: WorkExperience?,
            profileAttributes: JobProfileAttributes?,
            showNewToTheWorkForce: Boolean,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialog = newInstance(
                profileId = profileId,
                workExperience = workExperience,
                profileAttributes = profileAttributes,
                newToTheWorkforce = showNewToTheWorkForce,
                onJobApply = false,
                callback = callback,
            )
            fragment.childFragmentManager.setFragmentResultListener(
                KEY_WORK_EXPERIENCE_REQUEST_KEY,
                fragment,
            ) { _, bundle ->
                val updatedWorkExperience = bundle.getParcelableCompat<WorkExperience>(KEY_WORK_EXPERIENCE_BUNDLE)
                // Null when the dialog finished without attributes.
                val updatedAttributes = bundle.getParcelableCompat<JobProfileAttributes>(KEY_ATTRIBUTES_BUNDLE)
                val updatedWorkExperienceId = bundle.getInt(KEY_WORK_EXPERIENCE_ID_BUNDLE)
                // Decoded back through getExperienceUpdateTypeFromId. For example, a result posted
                // with ExperienceUpdateType.DELETE carries DELETE.id here and takes the DELETE
                // branch.
                val actionTypeId = bundle.getInt(KEY_WORK_EXPERIENCE_ACTION_BUNDLE)
                // OnExperiencesChangeListener is checked first. A host that implements neither
                // interface ignores the result.
                if (fragment is OnExperiencesChangeListener) {
                    when (ExperienceUpdateType.getExperienceUpdateTypeFromId(actionTypeId)) {
                        ExperienceUpdateType.ADD -> {
                            // ADD or EDIT with a null experience notifies nobody.
                            if (updatedWorkExperience != null) {
                                fragment.onExperienceAdded(updatedWorkExperience)
                            }
                        }
                        ExperienceUpdateType.EDIT -> {
                            if (updatedWorkExperience != null) {
                                fragment.onExperienceEdited(updatedWorkExperience)
                            }
                        }
                        // Uses the id even if it read back as 0 from a null entry.
                        ExperienceUpdateType.DELETE -> fragment.onExperiencesDeleted(updatedWorkExperienceId)
                        else -> {
                            // Any other decoded type lands here. It sends the attributes if
                            // present, otherwise a generic change notice.
                            if (updatedAttributes != null) {
                                fragment.onAttributeUpdate(updatedAttributes)
                            } else {
                                fragment.onExperiencesChanged()
                            }
                        }
                    }
                } else if (fragment is RefreshDetailsListener) {
                    // Hosts that only know how to reload get a full refresh whatever the action
                    // was.
                    fragment.refreshPage()
                }
            }
            dialog.show(fragment.childFragmentManager, tag)
        }

        /**
         * Same flow as the fragment overload, but it uses the activity's supportFragmentManager
         * and the activity as lifecycle owner.
         */
        fun show(
            profileId: Int,
            workExperience: WorkExperience?,
            profileAttributes: JobProfileAttributes?,
            showNewToTheWorkForce: Boolean,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialog = newInstance(
                profileId = profileId,
                workExperience = workExperience,
                profileAttributes = profileAttributes,
                newToTheWorkforce = showNewToTheWorkForce,
                onJobApply = false,
                callback = callback,
            )
            // The listener and dialog.show use the same manager, so the dialog's parent manager
            // delivers here.
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_WORK_EXPERIENCE_REQUEST_KEY,
                activity,
            ) { _, bundle ->
                val updatedWorkExperience = bundle.getParcelableCompat<WorkExperience>(KEY_WORK_EXPERIENCE_BUNDLE)
                val updatedAttributes = bundle.getParcelableCompat<JobProfileAttributes>(KEY_ATTRIBUTES_BUNDLE)
                val updatedWorkExperienceId = bundle.getInt(KEY_WORK_EXPERIENCE_ID_BUNDLE)
                val actionTypeId = bundle.getInt(KEY_WORK_EXPERIENCE_ACTION_BUNDLE)
                // Same precedence as the fragment overload: the change listener first, then a
                // refresh.
                if (activity is OnExperiencesChangeListener) {
                    when (ExperienceUpdateType.getExperienceUpdateTypeFromId(actionTypeId)) {
                        ExperienceUpdateType.ADD -> {
                            if (updatedWorkExperience != null) {
                                activity.onExperienceAdded(updatedWorkExperience)
                            }
                        }
                        ExperienceUpdateType.EDIT -> {
                            if (updatedWorkExperience != null) {
                                activity.onExperienceEdited(updatedWorkExperience)
                            }
                        }
                        // As in the fragment path, a missing id arrives as 0.
                        ExperienceUpdateType.DELETE -> activity.onExperiencesDeleted(updatedWorkExperienceId)
                        else -> {
                            if (updatedAttributes != null) {
                                activity.onAttributeUpdate(updatedAttributes)
                            } else {
                                activity.onExperiencesChanged()
                            }
                        }
                    }
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            // The listener is registered before the dialog is shown, so it exists before any
            // result can be posted.
            dialog.show(activity.supportFragmentManager, tag)
        }

        /**
         * Both show overloads pass onJobApply = false.
         */
        private fun newInstance(
            profileId: Int,
            workExperience: WorkExperience?,
            profileAttributes: JobProfileAttributes?,
            newToTheWorkforce: Boolean,
            onJobApply: Boolean,
            callback: ProfileDetailsDialogFragmentCallback?,
        ): UpdateExperienceDialogFragment {
            val fragment = UpdateExperienceDialogFragment()
            val arguments = Bundle().apply {
                // Null values are left out rather than stored, so getParcelableCompat returns null
                // for them in onCreateView.
                if (workExperience != null) {
                    putParcelable(KEY_WORK_EXPERIENCE, workExperience)
                }
                if (profileAttributes != null) {
                    putParcelable(KEY_PROFILE_ATTRIBUTES, profileAttributes)
                }
                putInt(KEY_PROFILE_ID, profileId)
                putBoolean(KEY_ON_JOB_APPLY, onJobApply)
                putBoolean(KEY_NEW_TO_THE_WORKFORCE, newToTheWorkforce)
            }
            fragment.arguments = arguments
            // The callback is set on the instance directly and is not stored in the arguments
            // bundle.
            fragment.setCallback(callback)
            return fragment
        }
    }
}

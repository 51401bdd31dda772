/*
 * A dialog for adding, editing or deleting one education entry of a profile, acting as the view
 * side of UpdateEducationPresenter. On first creation onViewCreated copies the profileId and
 * optional education arguments into the presenter, and onActivityCreated picks add or edit mode
 * from whether an education argument exists, sets the buttons and asks the presenter to render.
 * Field edits, date picks and the current switch are forwarded to the presenter, which calls back
 * into the update and show methods. Outcomes go through finishWithResult as a fragment result
 * bundle; the companion show functions register a listener that decodes it and calls the host's
 * OnEducationsChangeListener.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getUpdateEducationComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeProfileUpdateEducationBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.legacy.util.format
import nz.co.fenrevel.wrapper.model.Education

@Instrumented
class UpdateEducationAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment(),
    UpdateEducationPresenter.UpdateEducationView,
    DatePickerDialogFragment.OnDateSetListener,
    MessageDialogFragment.OnDialogButtonClickListener,
    WizardPage {
    /**
     * Set in onViewCreated and cleared in onDestroyView; every view access goes through binding
     * with safe calls, so presenter callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: MergeProfileUpdateEducationBinding? = null
    private val binding get() = _binding

    /**
     * Filled by component.inject(this) in inject; like the other lateinit fields, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: UpdateEducationPresenter

    override fun getPresenter(): UpdateEducationPresenter = presenter

    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    override val mergeLayoutRes: Int get() = R.layout.merge_profile_update_education

    override fun getMVPView(): UpdateEducationAutoSizeMVPDialogFragment = this

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MergeProfileUpdateEducationBinding.bind(view)
        // Arguments are copied and the open-screen event logged only when there is no saved state,
        // so a recreation such as a rotation neither logs the screen again nor reassigns the
        // presenter fields from arguments.
        if (savedInstanceState == null) {
            // getInt returns 0 when the key is absent, which is what happens when newInstance got
            // a null profileId.
            presenter.profileId = requireArguments().getInt("profileId")
            // Without the key this is an add, and presenter.education is left as it is rather than
            // set to null.
            if (requireArguments().containsKey("education")) {
                presenter.education = requireArguments().getParcelable<Education>("education")
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateEducation")
        }
    }

    /**
     * Unlike the argument copy in onViewCreated, this runs on every activity creation, so the
     * toolbar, buttons and rendering are rebuilt after a recreation as well.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val saveButtonText = getString(R.string.button_save)
        val saveButtonClickListener =
            View.OnClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-save", ProfileGenericClickAction)
                save()
            }
        val deleteButtonText: String?
        val deleteButtonClickListener: View.OnClickListener?
        if (requireArguments().getParcelable<Education>("education") != null) {
            updateToolbar(R.string.profile_details_edit_education)
            deleteButtonText = getString(R.string.button_delete)
            deleteButtonClickListener =
                View.OnClickListener {
                    // The keyboard is hidden before the confirmation opens; the user's answer
                    // comes back to onPositiveButtonClick or onNegativeButtonClick under
                    // CONFIRM_DELETE_EDUCATION_DIALOG.
                    binding?.root?.let { KeyboardUtil.hideKeyboard(activity, it) }
                    analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-delete", ProfileGenericClickAction)
                    MessageDialogFragment.show(
                        this,
                        getString(R.string.delete_education_title),
                        getString(R.string.delete_education_message),
                        getString(R.string.button_delete),
                        getString(R.string.button_cancel),
                        CONFIRM_DELETE_EDUCATION_DIALOG,
                    )
                }
        } else {
            updateToolbar(R.string.profile_details_add_education)
            deleteButtonText = null
            deleteButtonClickListener = null
        }
        setButtons(saveButtonText, saveButtonClickListener, deleteButtonText, deleteButtonClickListener)
        presenter.renderEducation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a BaseFenreVelActivity, because showError casts activity to
        // that type. Failing early at attach makes a wrong host obvious.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format(
                    "%s %s %s",
                    context.toString(),
                    " must implement ",
                    BaseFenreVelActivity::class.java.name,
                ),
            )
        }
    }

    /**
     * The save button calls save() with no argument, so onSuccess has its default in the
     * overridden declaration; the keyboard is hidden before the presenter submits.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        binding?.root?.let { KeyboardUtil.hideKeyboard(activity, it) }
        presenter.submitUpdateEducation(onSuccess)
    }

    /**
     * Cancelling the delete confirmation does nothing, so the dialog stays open with its fields
     * untouched.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Only the delete confirmation tag is handled; a positive click under any other tag is
        // ignored.
        when (dialogTag) {
            CONFIRM_DELETE_EDUCATION_DIALOG -> presenter.deleteEducation()
        }
    }

    /**
     * Once initEducationProvider has added its TextWatcher, setting the text here also reaches
     * presenter.onEducationProviderChanged.
     */
    override fun updateEducationProvider(educationProvider: String?) {
        binding?.educationProviderAutoCompleteTextView?.setText(educationProvider)
    }

    override fun updateQualification(qualification: String?) {
        binding?.qualificationEditText?.setText(qualification)
    }

    /**
     * CompoundButton calls its listener only when the state actually changes, so once
     * initDatesViews has set it, a rendered change also logs a click and calls
     * presenter.selectCurrent.
     */
    override fun updateCurrent(current: Boolean) {
        binding?.endDateSwitch?.isChecked = current
    }

    override fun updateStartDate(formattedStartDate: String) {
        binding?.startDateButtonSelector?.setSelectedText(formattedStartDate)
    }

    override fun updateEndDate(formattedEndDate: String) {
        binding?.endDateButtonSelector?.setSelectedText(formattedEndDate)
    }

    /**
     * Attaches the provider adapter and listeners and the date and switch listeners; until this
     * runs, user input in those views is not forwarded to the presenter.
     */
    override fun initViews() {
        initEducationProvider()
        initDatesViews()
    }

    override fun showLoadingBlocking() = showProgressDialog()

    override fun hideLoadingBlocking() = hideProgressDialog()

    /**
     * Read live from the field each time, so it is null once the view has been destroyed.
     */
    override val qualification: String?
        get() = binding?.qualificationEditText?.text?.toString()

    private fun initEducationProvider() {
        // A new adapter is created on every call; the selected item is later read from this same
        // instance by position.
        val autoCompleteAdapter = EducationProviderAutoCompleteAdapter(requireContext(), profileManager)
        binding?.educationProviderAutoCompleteTextView?.setAdapter(autoCompleteAdapter)
        // AutoCompleteTextView writes the chosen item's text before calling this listener, so the
        // watcher's onEducationProviderChanged runs first and selectEducationProvider then
        // supplies the provider id along with its name.
        binding?.educationProviderAutoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            analyticsLogger.sendClickEvent("profileUpdateEducation", "profile-education-select-provider")
            val educationProvider = autoCompleteAdapter.getItemAt(position)
            presenter.selectEducationProvider(educationProvider.educationProviderId, educationProvider.name)
        }
        binding?.educationProviderAutoCompleteTextView?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Every change, including typing after a provider was picked, is sent to the
                // presenter as plain text.
                override fun afterTextChanged(s: Editable) {
                    presenter.onEducationProviderChanged(s.toString())
                }
            },
        )
    }

    private fun initDatesViews() {
        binding?.startDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-education-start-date", ProfileGenericClickAction)
            presenter.showStartDateDialog()
        }
        binding?.endDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-education-end-date", ProfileGenericClickAction)
            presenter.showEndDateDialog()
        }
        // The end date error is hidden on each toggle, whichever way it goes, before the presenter
        // is told the new state.
        binding?.endDateSwitch?.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.sendClickEvent("profileUpdateEducation", "profile-education-current")
            binding?.endDateErrorTextView?.visibility = View.GONE
            presenter.selectCurrent(isChecked)
        }
    }

    /**
     * The tag says which picker answered; any other tag is ignored. Besides telling the presenter,
     * the selector text is set here directly and that date's error label hidden.
     */
    override fun onDateSet(
        tag: String,
        month: Int,
        year: Int,
        currentYear: Int,
        maxYear: Int?,
    ) {
        val date = Calendar.getInstance().format(month, year)
        if (tag == PICK_START_DATE_DIALOG) {
            presenter.selectStartDate(month, year)
            binding?.startDateButtonSelector?.setSelectedText(date)
            binding?.startDateErrorTextView?.visibility = View.GONE
        } else if (tag == PICK_END_DATE_DIALOG) {
            presenter.selectEndDate(month, year)
            binding?.endDateButtonSelector?.setSelectedText(date)
            binding?.endDateErrorTextView?.visibility = View.GONE
        }
    }

    /**
     * The current month and year, either possibly null, are passed to the picker, which reports
     * back to this fragment's onDateSet under PICK_START_DATE_DIALOG.
     */
    override fun showStartDateDialog(
        startDateMonth: Int?,
        startDateYear: Int?,
    ) = DatePickerDialogFragment.show(childFragmentManager, viewLifecycleOwner, PICK_START_DATE_DIALOG, this, startDateMonth, startDateYear)

    /**
     * Same as the start picker, but results come back under PICK_END_DATE_DIALOG.
     */
    override fun showEndDateDialog(
        endDateMonth: Int?,
        endDateYear: Int?,
    ) = DatePickerDialogFragment.show(childFragmentManager, viewLifecycleOwner, PICK_END_DATE_DIALOG, this, endDateMonth, endDateYear)

    override fun showEndDateView() {
        binding?.endDateButtonSelector?.visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        binding?.endDateButtonSelector?.visibility = View.GONE
    }

    override fun resetEndDateView() {
        binding?.endDateButtonSelector?.resetSelected()
    }

    /**
     * With no view there is nothing to anchor the Snackbar to, so no message is shown.
     */
    override fun showGenericError() {
        view?.let { v ->
            Snackbar.make(v, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showError(throwable: Throwable) {
        // The cast holds because onAttach rejects any other host; this must be called while
        // attached, since activity is null afterwards.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    override fun showQualificationLengthError() {
        binding?.qualificationEditText?.error = getString(R.string.error_qualification_length)
    }

    override fun showEducationProviderRequiredError() {
        binding?.educationProviderAutoCompleteTextView?.error = getString(R.string.error_education_provider_required)
    }

    override fun showEducationProviderLengthError() {
        binding?.educationProviderAutoCompleteTextView?.error = getString(R.string.error_education_provider_length)
    }

    override fun showStartDateRequiredError() {
        // Only visibility changes, so the label shows whatever text the layout gives it.
        binding?.startDateErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * The end date's two errors share one TextView, so each call sets its own text before showing
     * it and the later call's message wins.
     */
    override fun showEndDateRequiredError() {
        binding?.endDateErrorTextView?.setText(R.string.error_end_date_required)
        binding?.endDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun showEndDateBehindStartDateError() {
        binding?.endDateErrorTextView?.setText(R.string.error_end_date_before_start_date)
        binding?.endDateErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * These four outcomes each map to one EducationUpdateType and close the dialog through
     * finishWithResult.
     */
    override fun onEducationAdded(education: Education) {
        finishWithResult(EducationUpdateType.ADD, education, null)
    }

    override fun onEducationEdited(education: Education) {
        finishWithResult(EducationUpdateType.EDIT, education, null)
    }

    override fun onEducationsChanged() {
        finishWithResult(EducationUpdateType.CHANGED, null, null)
    }

    override fun onEducationsDeleted(educationId: Int) {
        finishWithResult(EducationUpdateType.DELETE, null, educationId)
    }

    /**
     * The id entry prefers the explicit educationId, then the education's own id, then 0. For
     * example, DELETE with id 7 sends id 7 and no education, EDIT sends the edited education and
     * its id, and CHANGED sends 0.
     */
    private fun finishWithResult(
        action: EducationUpdateType,
        education: Education?,
        educationId: Int?,
    ) {
        setFragmentResult(
            EDUCATION_UPDATE_KEY,
            bundleOf(
                Pair(EDUCATION_UPDATE_ACTION_KEY, action.id),
                Pair(EDUCATION_KEY, education),
                Pair(EDUCATION_ID_KEY, educationId ?: education?.educationId ?: 0),
            ),
        )
        // Dismissal comes after the result is posted; the fragment manager delivers it once the
        // listener's lifecycle owner is started, or keeps it until a listener is set.
        dismissDialog()
    }

    override fun createComponent(): UpdateEducationComponent {
        return getUpdateEducationComponent()
    }

    /**
     * A null component injects nothing, leaving every lateinit field unset.
     */
    fun inject(component: UpdateEducationComponent?) {
        component?.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the host fragment or activity; show only routes results to a host that
     * implements this.
     */
    interface OnEducationsChangeListener {
        fun onEducationAdded(education: Education)

        fun onEducationEdited(education: Education)

        fun onEducationDeleted(educationId: Int)

        fun onEducationChanged()
    }

    /**
     * The id is what travels in the result bundle and is decoded by getEducationUpdateTypeFromId.
     */
    enum class EducationUpdateType(
        val id: Int,
    ) {
        ADD(0),
        EDIT(1),
        DELETE(2),
        CHANGED(3),
        ;

        companion object {
            /**
             * Any id other than 0, 1 or 2 becomes CHANGED. Because ADD is 0, the same as getInt's
             * default, a bundle with no action entry decodes as ADD.
             */
            fun getEducationUpdateTypeFromId(id: Int): EducationUpdateType =
                when (id) {
                    0 -> ADD
                    1 -> EDIT
                    2 -> DELETE
                    else -> CHANGED
                }
        }
    }

    /**
     * Any component that is not an UpdateEducationComponent throws ClassCastException here.
     */
    override fun inject(component: DaggerComponent) {
        inject(component as UpdateEducationComponent?)
    }

    companion object {
        /**
         * The same key is used by finishWithResult and both show overloads; a fragment manager
         * keeps one listener per key, so each show call replaces the previous listener.
         */
        private const val EDUCATION_UPDATE_KEY = "updateEducation"

        private const val EDUCATION_UPDATE_ACTION_KEY = "educationActionBundle"
        private const val EDUCATION_KEY = "educationBundle"
        private const val EDUCATION_ID_KEY = "educationIdBundle"
        private const val CONFIRM_DELETE_EDUCATION_DIALOG = "confirm_delete_education"
        private const val PICK_START_DATE_DIALOG = "pick_start_date"
        private const val PICK_END_DATE_DIALOG = "pick_end_date"

        /**
         * Each argument is stored only when it is non-null, so missing keys signal add mode and a
         * zero profileId.
         */
        fun newInstance(
            profileId: Int?,
            education: Education?,
        ): UpdateEducationAutoSizeMVPDialogFragment {
            val args = Bundle()
            val fragment = UpdateEducationAutoSizeMVPDialogFragment()
            profileId?.let { args.putInt("profileId", it) }
            education?.let { args.putParcelable("education", it) }
            fragment.arguments = args
            return fragment
        }

        fun show(
            fragment: Fragment,
            tag: String,
            profileId: Int,
            education: Education? = null,
        ) {
            val dialogFragment = newInstance(profileId, education)
            // The listener goes on the host's childFragmentManager, the same manager the dialog is
            // shown on below, so the result the dialog sets reaches it; it is removed when the
            // host fragment is destroyed.
            fragment.childFragmentManager.setFragmentResultListener(
                EDUCATION_UPDATE_KEY,
                fragment,
            ) { _: String, result: Bundle ->
                @Suppress("DEPRECATION")
                val editedEducation: Education? =
                    when {
                        // API 33 and later use the typed getParcelable; older versions fall back
                        // to the deprecated untyped call.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.getParcelable(EDUCATION_KEY, Education::class.java)
                        else -> result.getParcelable(EDUCATION_KEY)
                    }
                val educationId: Int = result.getInt(EDUCATION_ID_KEY)
                val actionType: Int = result.getInt(EDUCATION_UPDATE_ACTION_KEY)
                // A host that does not implement the listener gets no callback, and the result is
                // dropped.
                if (fragment is OnEducationsChangeListener) {
                    when (EducationUpdateType.getEducationUpdateTypeFromId(actionType)) {
                        // For ADD and EDIT, a missing education in the bundle means no callback is
                        // made.
                        EducationUpdateType.ADD -> editedEducation?.let { fragment.onEducationAdded(it) }
                        EducationUpdateType.EDIT -> editedEducation?.let { fragment.onEducationEdited(it) }
                        EducationUpdateType.DELETE -> fragment.onEducationDeleted(educationId)
                        else -> fragment.onEducationChanged()
                    }
                }
            }
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        /**
         * The activity version has no default for education, so callers must pass null to open in
         * add mode.
         */
        fun show(
            activity: FragmentActivity,
            tag: String,
            profileId: Int,
            education: Education?,
        ) {
            val dialogFragment = newInstance(profileId, education)
            // Registered on the activity's supportFragmentManager with the activity as lifecycle
            // owner, matching the manager the dialog is shown on.
            activity.supportFragmentManager.setFragmentResultListener(
                EDUCATION_UPDATE_KEY,
                activity,
            ) { _: String, result: Bundle ->
                @Suppress("DEPRECATION")
                val editedEducation: Education? =
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.getParcelable(EDUCATION_KEY, Education::class.java)
                        else -> result.getParcelable(EDUCATION_KEY)
                    }
                val educationId: Int = result.getInt(EDUCATION_ID_KEY)
                val actionType: Int = result.getInt(EDUCATION_UPDATE_ACTION_KEY)
                if (activity is OnEducationsChangeListener) {
                    when (EducationUpdateType.getEducationUpdateTypeFromId(actionType)) {
                        EducationUpdateType.ADD -> editedEducation?.let { activity.onEducationAdded(it) }
                        EducationUpdateType.EDIT -> editedEducation?.let { activity.onEducationEdited(it) }
                        EducationUpdateType.DELETE -> activity.onEducationDeleted(educationId)
                        else -> activity.onEducationChanged()
                    }
                }
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }
    }
}

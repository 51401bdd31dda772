/*
 * Shows a dialog for adding or editing one education entry on a profile, acting as the view for
 * UpdateEducationPresenter. Callers use a companion show method, which packs the profile id and an
 * optional Education into arguments and registers a fragment-result listener before displaying the
 * dialog. An Education argument switches the dialog into edit mode with a delete button. User
 * input from the provider autocomplete, qualification field, date pickers and current switch is
 * forwarded to the presenter, and the view-interface methods implemented here update fields, show
 * errors and report results. Each result callback posts a bundle under one request key and
 * dismisses, and the listener turns that bundle back into an OnEducationsChangeListener call on
 * the host.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.MessageDialogFragment.OnDialogButtonClickListener
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getUpdateEducationComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdateEducationBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment.OnDateSetListener
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.wrapper.model.Education

/**
 * Expects to be created through newInstance or show, so that its arguments hold KEY_PROFILE_ID
 * and, for edits, KEY_EDUCATION; requireArguments in onViewCreated and onActivityCreated throws if
 * no arguments were set.
 */
class UpdateEducationAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateEducationPresenter, UpdateEducationPresenter.UpdateEducationView, UpdateEducationComponent>(),
    UpdateEducationPresenter.UpdateEducationView, OnDateSetListener, OnDialogButtonClickListener, WizardPage {

    override fun getMVPView(): UpdateEducationAutoSizeMVPDialogFragment = this

    /**
     * Set in onViewCreated and cleared in onDestroyView; every view update goes through binding?.,
     * so calls arriving while no view exists do nothing.
     */
    private var _binding: MergeProfileUpdateEducationBinding? = null
    private val binding get() = _binding

    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var presenter: UpdateEducationPresenter

    override fun getPresenter(): UpdateEducationPresenter {
        return presenter
    }

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Read from the field on demand rather than tracked, so the presenter gets the text as it is
     * now; null when the view is gone.
     */
    override fun getQualification(): String? {
        return binding?.qualificationEditText?.text?.toString()
    }

    override fun getMergeLayoutRes(): Int {
        return R.layout.merge_profile_update_education
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MergeProfileUpdateEducationBinding.bind(view)
        // Arguments are copied into the presenter and the open-screen event is sent only on first
        // creation; after a configuration change these steps are skipped, so the presenter's
        // current values are not overwritten and the event is not counted twice.
        if (savedInstanceState == null) {
            // A profile id left out by newInstance (given null) reads as 0, the Bundle default for
            // a missing int.
            presenter.profileId = requireArguments().getInt(KEY_PROFILE_ID)
            if (requireArguments().containsKey(KEY_EDUCATION)) {
                presenter.education = requireArguments().getParcelable(KEY_EDUCATION)
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateEducation")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val saveButtonText = getString(R.string.button_save)
        val saveButtonOnClickListener = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateEducation", "profile-save",
                ProfileGenericClickAction
            )
            save()
        }
        var deleteButtonText: String? = null
        var deleteButtonOnClickListener: View.OnClickListener? = null
        // The argument, not presenter.education, decides the mode: with an Education it is an edit
        // with a delete button, without it an add with only save.
        val education: Education? = requireArguments().getParcelable(KEY_EDUCATION)
        if (education != null) {
            updateToolbar(R.string.profile_details_edit_education)
            deleteButtonText = getString(R.string.button_delete)
            deleteButtonOnClickListener = View.OnClickListener {
                binding?.root?.let {
                    KeyboardUtil.hideKeyboard(activity, it)
                }
                analyticsLogger.sendButtonClickEvent(
                    "profileUpdateEducation", "profile-delete",
                    ProfileGenericClickAction
                )
                // Deletion is confirmed first; the answer comes back through onPositiveButtonClick
                // with FRAGMENT_TAG_DELETE_DIALOG.
                MessageDialogFragment.show(
                    this,
                    getString(R.string.delete_education_title),
                    getString(R.string.delete_education_message),
                    getString(R.string.button_delete),
                    getString(R.string.button_cancel),
                    FRAGMENT_TAG_DELETE_DIALOG
                )
            }
        } else {
            updateToolbar(R.string.profile_details_add_education)
        }
        // When adding, the delete text and listener stay null.
        setButtons(
            saveButtonText,
            saveButtonOnClickListener,
            deleteButtonText,
            deleteButtonOnClickListener
        )
        presenter.renderEducation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseFenreVelActivity, because showError casts activity to that type.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format("%s %s %s", context.toString(), " must implement ", BaseFenreVelActivity::class.java.name)
            )
        }
    }

    /**
     * Hides the keyboard before submitting; onSuccess is passed to the presenter unchanged.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        binding?.root?.let {
            KeyboardUtil.hideKeyboard(activity, it)
        }
        presenter.submitUpdateEducation(onSuccess)
    }

    /**
     * Only the delete confirmation is acted on; any other dialog tag is ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        if (dialogTag == FRAGMENT_TAG_DELETE_DIALOG) {
            presenter.deleteEducation()
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {}
    override fun updateEducationProvider(educationProvider: String?) {
        // This setText also reaches the TextWatcher added in initEducationProvider, so the
        // presenter hears onEducationProviderChanged with the same text.
        binding?.educationProviderAutoCompleteTextView?.setText(educationProvider)
    }

    override fun updateQualification(qualification: String?) {
        binding?.qualificationEditText?.setText(qualification)
    }

    override fun updateCurrent(current: Boolean) {
        // Setting isChecked fires the endDateSwitch listener from initDatesViews when the value
        // changes and that listener is already set, which sends the current-click event and calls
        // presenter.selectCurrent.
        binding?.endDateSwitch?.isChecked = current
    }

    override fun updateStartDate(formattedStartDate: String) {
        binding?.startDateButtonSelector?.setSelectedText(formattedStartDate)
    }

    override fun updateEndDate(formattedEndDate: String) {
        binding?.endDateButtonSelector?.setSelectedText(formattedEndDate)
    }

    override fun initViews() {
        initEducationProvider()
        initDatesViews()
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    /**
     * The adapter builds suggestions using profileManager; picking one sends that provider's id
     * and name to the presenter, while each text edit reports the raw text through
     * onEducationProviderChanged.
     */
    private fun initEducationProvider() {
        val educationProviderAutoCompleteAdapter =
            EducationProviderAutoCompleteAdapter(requireContext(), profileManager)
        binding?.educationProviderAutoCompleteTextView?.setAdapter(educationProviderAutoCompleteAdapter)
        binding?.educationProviderAutoCompleteTextView?.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                analyticsLogger.sendClickEvent(
                    "profileUpdateEducation",
                    "profile-education-select-provider"
                )
                educationProviderAutoCompleteAdapter.getItemAt(position).let {
                    presenter.selectEducationProvider(
                        it.educationProviderId,
                        it.name
                    )
                }
            }
        binding?.educationProviderAutoCompleteTextView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                presenter.onEducationProviderChanged(s.toString())
            }
        })
    }

    private fun initDatesViews() {
        binding?.startDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateEducation", "profile-education-start-date",
                ProfileGenericClickAction
            )
            presenter.showStartDateDialog()
        }

        binding?.endDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateEducation", "profile-education-end-date",
                ProfileGenericClickAction
            )
            presenter.showEndDateDialog()
        }

        // Toggling clears any shown end-date error and hands the new state to the presenter.
        binding?.endDateSwitch?.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.sendClickEvent("profileUpdateEducation", "profile-education-current")
            binding?.endDateErrorTextView?.visibility = View.GONE
            presenter.selectCurrent(isChecked)
        }
    }

    /**
     * The tag given in showStartDateDialog or showEndDateDialog picks which date is updated; the
     * label is set here directly from the formatted month and year, and any other tag changes
     * nothing.
     */
    override fun onDateSet(tag: String, month: Int, year: Int, currentYear: Int, maxYear: Int?) {
        val calendar = Calendar.getInstance()
        val formattedDate = calendar.format(month, year)
        when (tag) {
            FRAGMENT_TAG_PICK_START_DATE -> {
                presenter.selectStartDate(month, year)
                binding?.startDateButtonSelector?.setSelectedText(formattedDate)
                binding?.startDateErrorTextView?.visibility = View.GONE
            }
            FRAGMENT_TAG_PICK_END_DATE -> {
                presenter.selectEndDate(month, year)
                binding?.endDateButtonSelector?.setSelectedText(formattedDate)
                binding?.endDateErrorTextView?.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the presenter's current month and year, either of which may be null, as the picker's
     * starting value; this fragment is the listener, so the choice comes back in onDateSet.
     */
    override fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?) {
        DatePickerDialogFragment.show(
            childFragmentManager, viewLifecycleOwner,
            FRAGMENT_TAG_PICK_START_DATE, this, startDateMonth, startDateYear
        )
    }

    override fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?) {
        DatePickerDialogFragment.show(
            childFragmentManager, viewLifecycleOwner,
            FRAGMENT_TAG_PICK_END_DATE, this, endDateMonth, endDateYear
        )
    }

    override fun showEndDateView() {
        binding?.endDateButtonSelector?.visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        binding?.endDateButtonSelector?.visibility = View.GONE
    }

    override fun resetEndDateView() {
        binding?.endDateButtonSelector?.resetSelected()
    }

    override fun showGenericError() {
        // The root view anchors the Snackbar; nothing is shown when the view is gone.
        val it = view
        if (it != null) {
            Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showError(throwable: Throwable) {
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    override fun showQualificationLengthError() {
        binding?.qualificationEditText?.error = getString(R.string.error_qualification_length)
    }

    override fun showEducationProviderRequiredError() {
        binding?.educationProviderAutoCompleteTextView?.error =
            getString(R.string.error_education_provider_required)
    }

    override fun showEducationProviderLengthError() {
        binding?.educationProviderAutoCompleteTextView?.error =
            getString(R.string.error_education_provider_length)
    }

    override fun showStartDateRequiredError() {
        binding?.startDateErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * The end-date error view is shared by two messages, so each error sets its text before
     * showing it; the start-date error view has a single message.
     */
    override fun showEndDateRequiredError() {
        binding?.endDateErrorTextView?.setText(R.string.error_end_date_required)
        binding?.endDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun showEndDateBehindStartDateError() {
        binding?.endDateErrorTextView?.setText(R.string.error_end_date_before_start_date)
        binding?.endDateErrorTextView?.visibility = View.VISIBLE
    }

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
     * The id written is the explicit id, else the education's own id, else 0: a delete of id 42
     * writes 42, an add returning an education with id 7 writes 7, and CHANGED writes 0. The
     * result goes to this fragment's parent manager, the one the show methods register on, and the
     * dialog is dismissed after posting.
     */
    private fun finishWithResult(action: EducationUpdateType, education: Education?, educationId: Int?) {
        val educationIdValue = educationId ?: (education?.educationId ?: 0)
        setFragmentResult(
            KEY_REQUEST,
            bundleOf(
                KEY_EDUCATION_ACTION to action.id,
                KEY_EDUCATION_RESULT to education,
                KEY_EDUCATION_ID to educationIdValue
            )
        )
        dismissDialog()
    }

    override fun createComponent(): UpdateEducationComponent {
        return getUpdateEducationComponent()
    }

    override fun inject(component: UpdateEducationComponent?) {
        component?.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is destroyed; later view
        // calls become no-ops.
        _binding = null
    }

    /**
     * The id, not the ordinal, travels in the result bundle and is mapped back by
     * getEducationUpdateTypeFromId.
     */
    enum class EducationUpdateType(val id: Int) {
        ADD(0),
        EDIT(1),
        DELETE(2),
        CHANGED(3);

        companion object {
            /**
             * Unknown ids fall back to CHANGED, so 3 and, say, 9 both give CHANGED; a missing
             * action key reads as 0 and gives ADD.
             */
            fun getEducationUpdateTypeFromId(id: Int): EducationUpdateType {
                return when (id) {
                    ADD.id -> ADD
                    EDIT.id -> EDIT
                    DELETE.id -> DELETE
                    else -> CHANGED
                }
            }
        }
    }

    /**
     * A host fragment or activity implements this to receive results; the show methods dispatch
     * only when the host does, otherwise results are dropped.
     */
    interface OnEducationsChangeListener {
        fun onEducationAdded(education: Education)
        fun onEducationEdited(education: Education)
        fun onEducationDeleted(educationId: Int)
        fun onEducationChanged()
    }

    companion object {
        private const val FRAGMENT_TAG_PICK_START_DATE = "pick_start_date"
        private const val FRAGMENT_TAG_PICK_END_DATE = "pick_end_date"
        private const val FRAGMENT_TAG_DELETE_DIALOG = "confirm_delete_education"
        private const val KEY_PROFILE_ID = "profileId"
        private const val KEY_EDUCATION = "education"
        private const val KEY_EDUCATION_RESULT = "educationBundle"
        private const val KEY_EDUCATION_ACTION = "educationActionBundle"
        private const val KEY_EDUCATION_ID = "educationIdBundle"
        private const val KEY_REQUEST = "updateEducation"
        /**
         * Null arguments are left out of the bundle rather than stored; the absence of the
         * education key is what marks add mode.
         */
        fun newInstance(
            profileId: Int?,
            education: Education?
        ): UpdateEducationAutoSizeMVPDialogFragment {
            return UpdateEducationAutoSizeMVPDialogFragment().apply {
                arguments = Bundle().apply {
                    profileId?.let {
                        putInt(KEY_PROFILE_ID, it)
                    }
                    education?.let {
                        putParcelable(KEY_EDUCATION, it)
                    }
                }
            }
        }

        fun show(
            fragment: Fragment,
            tag: String,
            profileId: Int,
            education: Education? = null
        ) {
            val editEducationDialogFragment = newInstance(profileId, education)
            // The listener sits on the same child manager the dialog is shown in, with the
            // fragment as lifecycle owner, so results are delivered once the host fragment is at
            // least started, and a later show call replaces this listener for the same key.
            fragment.childFragmentManager.setFragmentResultListener(
                KEY_REQUEST,
                fragment
            ) { _, bundle ->
                val educationBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // API 33 and above use the typed getParcelable; older versions use the untyped
                    // one.
                    bundle.getParcelable(KEY_EDUCATION_RESULT, Education::class.java)
                else
                    bundle.getParcelable(KEY_EDUCATION_RESULT)

                val educationActionBundle = bundle.getInt(KEY_EDUCATION_ACTION)
                val educationId = bundle.getInt(KEY_EDUCATION_ID)
                if (fragment is OnEducationsChangeListener) {
                    when (EducationUpdateType.getEducationUpdateTypeFromId(educationActionBundle)) {
                        // ADD and EDIT are skipped when the bundle holds no Education; DELETE
                        // passes the id as read, even when it is 0.
                        EducationUpdateType.ADD -> educationBundle?.let { fragment.onEducationAdded(it) }
                        EducationUpdateType.EDIT -> educationBundle?.let { fragment.onEducationEdited(it) }
                        EducationUpdateType.DELETE -> fragment.onEducationDeleted(educationId)
                        else -> fragment.onEducationChanged()
                    }
                }
            }
            editEducationDialogFragment.show(fragment.childFragmentManager, tag)
        }

        fun show(
            activity: FragmentActivity,
            tag: String,
            profileId: Int,
            education: Education?
        ) {
            val editEducationDialogFragment = newInstance(profileId, education)
            // Same dispatch as the fragment overload, but on the activity's supportFragmentManager
            // with the activity as lifecycle owner; here the education parameter has no default.
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_REQUEST,
                activity
            ) { _, bundle ->
                val educationBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(KEY_EDUCATION_RESULT, Education::class.java)
                else
                    bundle.getParcelable(KEY_EDUCATION_RESULT)
                val educationActionBundle = bundle.getInt(KEY_EDUCATION_ACTION)
                val educationId = bundle.getInt(KEY_EDUCATION_ID)
                if (activity is OnEducationsChangeListener) {
                    when (EducationUpdateType.getEducationUpdateTypeFromId(educationActionBundle)) {
                        EducationUpdateType.ADD -> educationBundle?.let { activity.onEducationAdded(it) }
                        EducationUpdateType.EDIT -> educationBundle?.let { activity.onEducationEdited(it) }
                        EducationUpdateType.DELETE -> activity.onEducationDeleted(educationId)
                        else -> activity.onEducationChanged()
                    }
                }
            }
            editEducationDialogFragment.show(activity.supportFragmentManager, tag)
        }
    }
}

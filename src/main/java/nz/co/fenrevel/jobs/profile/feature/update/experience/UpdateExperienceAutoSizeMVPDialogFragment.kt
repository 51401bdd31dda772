/*
 * Dialog for adding, editing or deleting one work experience on a profile, acting as the passive
 * view of UpdateExperiencePresenter. newInstance or show packs the arguments. onViewCreated reads
 * them and, on first creation only, hands the profile id and any existing experience to the
 * presenter. onActivityCreated then sets the toolbar title and the save and delete buttons and
 * asks the presenter to render. The presenter calls back into the update, show and hide methods to
 * fill fields and toggle errors, while view listeners forward user input to it. Results go to the
 * OnExperiencesChangeListener found in onCreate, and the dialog dismisses itself after each one.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdateExperienceBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter.UpdateExperienceView
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.wrapper.model.WorkExperience

class UpdateExperienceAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateExperiencePresenter, UpdateExperienceView, UpdateExperienceComponent>(),
    UpdateExperienceView, LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
    DatePickerDialogFragment.OnDateSetListener,
    MessageDialogFragment.OnDialogButtonClickListener,
    WizardPage {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so binding is null outside that window
     * and every view access goes through safe calls that do nothing then.
     */
    private var _binding: MergeProfileUpdateExperienceBinding? = null
    private val binding: MergeProfileUpdateExperienceBinding?
        get() = _binding

    /**
     * Layout handed to AutoSizeMVPDialogFragment; onViewCreated binds its views with
     * MergeProfileUpdateExperienceBinding.bind.
     */
    override val mergeLayoutRes: Int
        get() = R.layout.merge_profile_update_experience

    /**
     * Filled by inject() from the component that createComponent() returns; if that component is
     * null, nothing is injected and the first access to any of these lateinit fields throws.
     */
    @Inject
    internal lateinit var presenter: UpdateExperiencePresenter

    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Receives the outcome of the dialog. shouldShowExperienceReminder defaults to false, so
     * implementers may skip it; it is read only when the experience section is hidden.
     */
    interface OnExperiencesChangeListener {
        fun onExperienceAdded(workExperience: WorkExperience)
        fun onExperienceEdited(workExperience: WorkExperience)
        fun onExperiencesChanged()
        fun onExperiencesDeleted(workExperienceId: Int)

        fun shouldShowExperienceReminder(): Boolean = false
    }

    /**
     * Assigned in onCreate, which throws instead of leaving it null, so the safe calls on it only
     * matter before onCreate.
     */
    private var listener: OnExperiencesChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Verify that the target fragment or host activity implements the callback interface
        listener = when {
            // The target fragment wins over the activity. show() sets a target, but newInstance
            // alone does not, so a dialog built only with newInstance needs an activity that
            // implements the listener.
            targetFragment is OnExperiencesChangeListener -> targetFragment as OnExperiencesChangeListener?
            activity is OnExperiencesChangeListener -> activity as OnExperiencesChangeListener?
            else -> throw ClassCastException(
                "Activity: " + activity.toString() + ", or target fragment: " + targetFragment.toString() +
                    " must implement " + OnExperiencesChangeListener::class.java.name
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MergeProfileUpdateExperienceBinding.bind(view)
        // With showHeader false the header keeps its layout visibility. Strings not passed to
        // newInstance come back null here and leave the text views empty.
        if (requireArguments().getBoolean(PROFILE_SHOW_HEADER)) {
            binding?.headerContainer?.root?.visibility = View.VISIBLE
            binding?.headerContainer?.titleTextView?.text =
                requireArguments().getString(PROFILE_TITLE_STRING)
            binding?.headerContainer?.subTitleTextView?.text =
                requireArguments().getString(PROFILE_SUBTITLE_STRING)
            binding?.headerContainer?.headerTextView?.text =
                requireArguments().getString(PROFILE_HEADER_STRING)
        }
        // A true canSkipExperience shows the "no previous experience" row and its separator; false
        // makes both GONE. showHideExperienceSection later copies the row's visibility onto the
        // separator.
        val hideElementsForCanSkipExperience = requireArguments().getBoolean(PROFILE_CAN_SKIP)
        binding?.noExperienceSeparator?.visibility =
            if (hideElementsForCanSkipExperience) View.VISIBLE else View.GONE
        binding?.noExperienceContainer?.root?.visibility =
            if (hideElementsForCanSkipExperience) View.VISIBLE else View.GONE
        // The hint follows the remote config flag, so it only signals whether the presenter treats
        // the description as required.
        binding?.experienceContainer?.descriptionEditText?.hint =
            getString(
                if (remoteConfigManager.isExperienceDescriptionMandatory) {
                    R.string.hint_description_required
                } else {
                    R.string.hint_description
                }
            )
        // Skipped on recreation, so the open-screen event goes out once per fresh open and the
        // presenter is seeded only from the original arguments. Bundle.getInt returns 0 when the
        // key is missing, for example after newInstance(null).
        if (savedInstanceState == null) {
            presenter.profileId = requireArguments().getInt(PROFILE_ID_ARGUMENT)
            if (requireArguments().containsKey(WORK_EXPERIENCE_ARGUMENT)) {
                // In add mode the key is absent, so presenter.workExperience is left as it is
                // rather than set to null.
                presenter.workExperience = requireArguments().getParcelable(WORK_EXPERIENCE_ARGUMENT)
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateExperience")
        }
    }

    /**
     * Add or edit mode is chosen from the arguments here, not from presenter state. The buttons
     * are set up before renderExperience so they exist while the presenter fills the form.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val saveText: String? = getString(R.string.button_save)
        val saveClickListener = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateExperience",
                "profile-save"
            )
            save()
        }
        val resendText: String?
        val resendClickListener: View.OnClickListener?
        val workExperience =
            requireArguments().getParcelable<WorkExperience>(WORK_EXPERIENCE_ARGUMENT)
        // Edit mode gets the "edit experience" title and a Delete button that opens a
        // confirmation. Add mode gets the "add experience" title and passes null text and a null
        // listener for the second button.
        if (workExperience != null) {
            updateToolbar(R.string.profile_details_edit_experience)
            resendText = getString(R.string.button_delete)
            resendClickListener = View.OnClickListener {
                // The keyboard is hidden first so it does not sit over the confirmation dialog.
                KeyboardUtil.hideKeyboard(activity)
                analyticsLogger.sendButtonClickEvent(
                    "profileUpdateExperience",
                    "profile-delete"
                )
                // The confirmation targets this fragment with TAG_CONFIRM_DELETE_EXPERIENCE. Its
                // positive button lands in onPositiveButtonClick, which matches that tag and asks
                // the presenter to delete.
                MessageDialogFragment.show(
                    this@UpdateExperienceAutoSizeMVPDialogFragment,
                    getString(R.string.delete_experience_title),
                    getString(R.string.delete_experience_message, workExperience.jobTitle),
                    getString(R.string.button_delete),
                    getString(R.string.button_cancel),
                    TAG_CONFIRM_DELETE_EXPERIENCE
                )
            }
        } else {
            updateToolbar(R.string.profile_details_add_experience)
            resendText = null
            resendClickListener = null
        }
        setButtons(saveText, saveClickListener, resendText, resendClickListener)
        presenter.renderExperience()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so attaching to any other context
        // is rejected here rather than failing later when an error is handled.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format(
                    "%s %s %s",
                    context.toString(),
                    " must implement ",
                    BaseFenreVelActivity::class.java.name
                )
            )
        }
    }

    /**
     * Hides the keyboard, then lets the presenter validate and submit. onSuccess is passed through
     * untouched, so the presenter decides when, or whether, it runs.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        KeyboardUtil.hideKeyboard(activity)
        presenter.submitUpdateExperience(onSuccess)
    }

    /**
     * Only the delete confirmation tag is handled; any other tag is ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            TAG_CONFIRM_DELETE_EXPERIENCE -> presenter.deleteExperience()
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        // no implementation
    }

    /**
     * These WizardPage hooks do nothing here: an incoming payload is ignored and getPayload hands
     * nothing on.
     */
    override fun willShow(payload: Parcelable?) {
        // no implementation
    }

    override fun getPayload(): Parcelable? {
        return null
    }

    /**
     * setText on this field fires the TextWatcher added in initCompanyView, so
     * presenter.onCompanyChanged also runs for text the presenter itself sets.
     */
    override fun updateCompany(companyName: String?) {
        binding?.experienceContainer?.companyAutoCompleteTextView?.setText(companyName)
    }

    override fun updateJobTitle(jobTitle: String?) {
        binding?.experienceContainer?.jobTitleEditText?.setText(jobTitle)
    }

    /**
     * As with the company field, this setText triggers presenter.onCountryChanged through the
     * watcher from initLocationViews.
     */
    override fun updateCountry(countryDisplayName: String) {
        binding?.experienceContainer?.countryAutoCompleteTextView?.setText(countryDisplayName)
    }

    override fun updateRegionDistrictView(displayLocation: String?) {
        binding?.experienceContainer?.locationButtonSelector?.setSelectedText(displayLocation)
    }

    /**
     * Once initDatesViews has run, a change in checked state here fires the switch listener. That
     * sends an analytics event, hides the end-date error and calls presenter.selectCurrent.
     * Setting the same value fires nothing.
     */
    override fun updateCurrent(current: Boolean) {
        binding?.experienceContainer?.endDateSwitch?.isChecked = current
    }

    override fun updateStartDate(formattedStartDate: String) {
        binding?.experienceContainer?.startDateButtonSelector?.setSelectedText(formattedStartDate)
    }

    override fun updateEndDate(formattedEndDate: String) {
        binding?.experienceContainer?.endDateButtonSelector?.setSelectedText(formattedEndDate)
    }

    override fun updateSummary(summary: String?) {
        binding?.experienceContainer?.descriptionEditText?.setText(summary)
    }

    /**
     * The listeners are wired before the section visibility is applied, and passing false also
     * resets the presenter's validation through showHideExperienceSection.
     */
    override fun initViews(showExperienceSection: Boolean) {
        initCompanyView()
        initLocationViews()
        initDatesViews()
        initPreviousExperienceView()
        showHideExperienceSection(showExperienceSection)
    }

    /**
     * Uses a named tag so hideRenderLoadingBlocking can refer to this same progress dialog,
     * separate from the untagged one used by showLoadingBlocking.
     */
    override fun showRenderLoadingBlocking() {
        showProgressDialog(tag = DIALOG_RENDER_PROGRESS)
    }

    override fun hideRenderLoadingBlocking() {
        hideProgressDialog(DIALOG_RENDER_PROGRESS)
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    /**
     * Suggestions come from an adapter backed by profileManager. Picking one sends its id and name
     * to the presenter; typing sends the raw text on every change. AutoCompleteTextView replaces
     * the text before calling the item listener, so onCompanyChanged sees the chosen name before
     * selectCompany runs.
     */
    private fun initCompanyView() {
        val companyAdapter = CompanyAutoCompleteAdapter(requireContext(), profileManager)
        binding?.experienceContainer?.companyAutoCompleteTextView?.setAdapter(companyAdapter)
        binding?.experienceContainer?.companyAutoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            analyticsLogger.sendClickEvent(
                "profileUpdateExperience",
                "profile-experience-select-company"
            )
            val selectedCompany = companyAdapter.getItemAt(position)
            presenter.selectCompany(selectedCompany.companyId, selectedCompany.name)
        }
        binding?.experienceContainer?.companyAutoCompleteTextView?.addTextChangedListener(object :
            TextWatcher {
            // Only onTextChanged is used; the other two callbacks are required by TextWatcher.
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(
                chars: CharSequence,
                startPosition: Int,
                beforePosition: Int,
                countPosition: Int
            ) {
                presenter.onCompanyChanged(chars.toString())
            }
        })
    }

    private fun initLocationViews() {
        val countryAdapter =
            CountriesAutoCompleteAdapter(requireContext(), profileManager)
        binding?.experienceContainer?.countryAutoCompleteTextView?.setAdapter(countryAdapter)

        binding?.experienceContainer?.countryAutoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            analyticsLogger.sendClickEvent(
                "profileUpdateExperience",
                "profile-experience-select-country"
            )
            // The whole adapter item goes to the presenter, not just its display text.
            presenter.selectCountry(countryAdapter.getItemAt(position))
        }

        binding?.experienceContainer?.countryAutoCompleteTextView?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(
                chars: CharSequence,
                startPosition: Int,
                beforePosition: Int,
                countPosition: Int
            ) {
                presenter.onCountryChanged(chars.toString())
            }
        })

        // The location picker targets this fragment with PICK_LOCATION_TAG, and its result comes
        // back through onLocationSelected.
        binding?.experienceContainer?.locationButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateExperience",
                "profile-experience-location"
            )
            LocationSelectionAutoSizeMVPDialogFragment.show(this@UpdateExperienceAutoSizeMVPDialogFragment, PICK_LOCATION_TAG)
        }
    }

    private fun initDatesViews() {
        binding?.experienceContainer?.startDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateExperience",
                "profile-experience-start-date"
            )
            // The presenter picks the month and year to preselect and calls back
            // showStartDateDialog.
            presenter.showStartDateDialog()
        }
        binding?.experienceContainer?.endDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateExperience",
                "profile-experience-end-date"
            )
            presenter.showEndDateDialog()
        }
        // On each toggle the end-date error is cleared before the presenter receives the new
        // value.
        binding?.experienceContainer?.endDateSwitch?.setOnCheckedChangeListener { _, checked ->
            analyticsLogger.sendClickEvent(
                "profileUpdateExperience",
                "profile-experience-current"
            )
            binding?.experienceContainer?.endDateErrorTextView?.visibility = View.GONE
            presenter.selectCurrent(checked)
        }
    }

    /**
     * The checkbox mirrors presenter.hasNoPreviousExperience. A tap on the whole row flips the
     * presenter flag and then copies it back, so the presenter stays the single source of the
     * value.
     */
    private fun initPreviousExperienceView() {
        binding?.noExperienceContainer?.previousExperienceCheckbox?.isChecked =
            presenter.hasNoPreviousExperience
        binding?.noExperienceContainer?.root?.setOnClickListener {
            presenter.hasNoPreviousExperience = !presenter.hasNoPreviousExperience
            binding?.noExperienceContainer?.previousExperienceCheckbox?.isChecked =
                presenter.hasNoPreviousExperience
        }
    }

    /**
     * Shows the name and clears the region error at once. An item with a parent is treated as a
     * district under that parent: parentId 3 and id 12 call selectRegionDistrict(3, 12). An item
     * without a parent, id 3, calls selectRegionDistrict(3).
     */
    override fun onLocationSelected(item: MultiLevelItem) {
        binding?.experienceContainer?.locationButtonSelector?.setSelectedText(item.name)
        binding?.experienceContainer?.regionDistrictErrorTextView?.visibility = View.GONE
        item.parentId?.let {
            presenter.selectRegionDistrict(
                it.toInt(),
                item.id.toInt()
            )
        } ?: presenter.selectRegionDistrict(item.id.toInt())
    }

    /**
     * Routes on the picker tag; a tag other than start or end is ignored. The presenter gets the
     * raw month and year, while the selector shows the text produced by the Calendar format
     * helper, and the matching error is hidden.
     */
    override fun onDateSet(
        tag: String,
        month: Int,
        year: Int,
        currentYear: Int,
        maxYear: Int?
    ) {
        val cal = Calendar.getInstance()
        val date = cal.format(month, year)
        if (tag == PICK_START_DATE_TAG) {
            presenter.selectStartDate(month, year)
            binding?.experienceContainer?.startDateButtonSelector?.setSelectedText(date)
            binding?.experienceContainer?.startDateErrorTextView?.visibility = View.GONE
        } else if (tag == PICK_END_DATE_TAG) {
            presenter.selectEndDate(month, year)
            binding?.experienceContainer?.endDateButtonSelector?.setSelectedText(date)
            binding?.experienceContainer?.endDateErrorTextView?.visibility = View.GONE
        }
    }

    /**
     * Both showing and hiding the selector also hide its error text, so a stale error never
     * outlives a change of visibility.
     */
    override fun showRegionDistrictView() {
        binding?.experienceContainer?.locationButtonSelector?.visibility = View.VISIBLE
        binding?.experienceContainer?.regionDistrictErrorTextView?.visibility = View.GONE
    }

    override fun hideRegionDistrictView() {
        binding?.experienceContainer?.locationButtonSelector?.visibility = View.GONE
        binding?.experienceContainer?.regionDistrictErrorTextView?.visibility = View.GONE
    }

    override fun resetRegionDistrictView() {
        binding?.experienceContainer?.locationButtonSelector?.resetSelected()
    }

    /**
     * The month and year may be null; they are passed through as the picker's initial values, with
     * PICK_START_DATE_TAG routing the result to onDateSet.
     */
    override fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?) {
        DatePickerDialogFragment.show(
            this,
            PICK_START_DATE_TAG,
            startDateMonth,
            startDateYear
        )
    }

    override fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?) {
        DatePickerDialogFragment.show(
            this,
            PICK_END_DATE_TAG,
            endDateMonth,
            endDateYear
        )
    }

    override fun showEndDateView() {
        binding?.experienceContainer?.endDateButtonSelector?.visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        binding?.experienceContainer?.endDateButtonSelector?.visibility = View.GONE
    }

    override fun resetEndDateView() {
        binding?.experienceContainer?.endDateButtonSelector?.resetSelected()
    }

    /**
     * Shows nothing if the fragment's view is already gone.
     */
    override fun showGenericError() {
        view?.let { Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * The cast relies on the check in onAttach, which accepts only a BaseFenreVelActivity.
     */
    override fun showError(throwable: Throwable) {
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * Read on demand, unlike company and country, which push every change to the presenter through
     * watchers.
     */
    override fun getJobTitle(): String {
        return binding?.experienceContainer?.jobTitleEditText?.text.toString()
    }

    override fun getDescription(): String {
        return binding?.experienceContainer?.descriptionEditText?.text.toString()
    }

    /**
     * Text fields show errors through EditText.error; the date and region selectors use separate
     * error text views that are shown and hidden.
     */
    override fun showDescriptionRequiredError() {
        binding?.experienceContainer?.descriptionEditText?.error =
            getString(R.string.error_description_required)
    }

    override fun showCompanyRequiredError() {
        binding?.experienceContainer?.companyAutoCompleteTextView?.error =
            getString(R.string.error_company_required)
    }

    override fun showJobTitleRequiredError() {
        binding?.experienceContainer?.jobTitleEditText?.error =
            getString(R.string.error_job_title_required)
    }

    override fun showCountryRequiredError() {
        binding?.experienceContainer?.countryAutoCompleteTextView?.error =
            getString(R.string.error_location_required)
    }

    override fun showRegionDistrictRequiredError() {
        binding?.experienceContainer?.regionDistrictErrorTextView?.visibility = View.VISIBLE
    }

    override fun showStartDateRequiredError() {
        binding?.experienceContainer?.startDateErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * One text view carries both end-date messages, so its text is set each time before it is
     * shown.
     */
    override fun showEndDateRequiredError() {
        binding?.experienceContainer?.endDateErrorTextView?.setText(R.string.error_end_date_required)
        binding?.experienceContainer?.endDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun showEndDateBehindStartDateError() {
        binding?.experienceContainer?.endDateErrorTextView?.setText(R.string.error_end_date_before_start_date)
        binding?.experienceContainer?.endDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun hideDescriptionError() {
        binding?.experienceContainer?.descriptionEditText?.error = null
    }

    override fun hideCompanyError() {
        binding?.experienceContainer?.companyAutoCompleteTextView?.error = null
    }

    override fun hideJobTitleError() {
        binding?.experienceContainer?.jobTitleEditText?.error = null
    }

    override fun hideCountryError() {
        binding?.experienceContainer?.countryAutoCompleteTextView?.error = null
    }

    override fun hideRegionDistrictError() {
        binding?.experienceContainer?.regionDistrictErrorTextView?.visibility = View.GONE
    }

    override fun hideStartDateError() {
        binding?.experienceContainer?.startDateErrorTextView?.visibility = View.GONE
    }

    override fun hideEndDateError() {
        binding?.experienceContainer?.endDateErrorTextView?.visibility = View.GONE
    }

    /**
     * Each result is forwarded to the listener before the dialog dismisses itself, so the host
     * learns of it even though this fragment then closes.
     */
    override fun onExperienceAdded(workExperience: WorkExperience) {
        listener?.onExperienceAdded(workExperience)
        dismissDialog()
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        listener?.onExperienceEdited(workExperience)
        dismissDialog()
    }

    override fun onExperiencesChanged() {
        listener?.onExperiencesChanged()
        dismissDialog()
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        listener?.onExperiencesDeleted(workExperienceId)
        dismissDialog()
    }

    /**
     * When shown, the separator copies the visibility of the no-experience row. For example,
     * canSkipExperience false made the row GONE, so the separator is GONE too; it falls back to
     * VISIBLE only when that row cannot be reached. When hidden, the reminder appears only if the
     * listener asks for it, and presenter validation is reset.
     */
    override fun showHideExperienceSection(show: Boolean) {
        if (show) {
            binding?.experienceContainer?.root?.visibility = View.VISIBLE
            binding?.noExperienceSeparator?.visibility =
                binding?.noExperienceContainer?.root?.visibility ?: View.VISIBLE
            binding?.noExperienceContainer?.experienceReminderTextView?.visibility = View.GONE
            binding?.requiredSeparator?.visibility = View.VISIBLE
            binding?.requiredTextView?.visibility = View.VISIBLE
        } else {
            binding?.experienceContainer?.root?.visibility = View.GONE
            binding?.noExperienceSeparator?.visibility = View.GONE
            binding?.noExperienceContainer?.experienceReminderTextView?.visibility = if (listener?.shouldShowExperienceReminder() == true) View.VISIBLE else View.GONE
            binding?.requiredSeparator?.visibility = View.GONE
            binding?.requiredTextView?.visibility = View.GONE
            presenter.resetValidation()
        }
    }

    override fun getPresenter(): UpdateExperiencePresenter? = presenter

    override fun createComponent(): UpdateExperienceComponent? = getUpdateExperienceComponent()

    override fun inject(component: UpdateExperienceComponent?) {
        component?.inject(this)
    }

    /**
     * Cleared after super, so later presenter callbacks find a null binding and become no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getMVPView(): UpdateExperienceAutoSizeMVPDialogFragment? = this

    /**
     * Lets hosting code read the presenter's flag without reaching into the presenter.
     */
    fun hasNoPreviousExperience() : Boolean {
        return presenter.hasNoPreviousExperience
    }

    fun resetValidation() {
        return presenter.resetValidation()
    }

    /**
     * Argument keys for newInstance and onViewCreated, plus the tags that route picker,
     * confirmation and progress dialogs back to this fragment.
     */
    companion object {
        private const val PROFILE_ID_ARGUMENT = "profileId"
        private const val WORK_EXPERIENCE_ARGUMENT = "workExperience"
        private const val PICK_LOCATION_TAG = "pick_location"
        private const val PICK_START_DATE_TAG = "pick_start_date"
        private const val PICK_END_DATE_TAG = "pick_end_date"
        private const val TAG_CONFIRM_DELETE_EXPERIENCE = "confirm_delete_experience"
        private const val DIALOG_RENDER_PROGRESS = "dialog_render_progress"
        private const val PROFILE_TITLE_STRING = "titleString"
        private const val PROFILE_SUBTITLE_STRING = "subTitleString"
        private const val PROFILE_HEADER_STRING = "headerString"
        private const val PROFILE_SHOW_HEADER = "showHeader"
        private const val PROFILE_CAN_SKIP = "canSkipExperience"
        private const val PROFILE_HIDE_NAVIGATION = "hideNavigation"

        /**
         * Sets the caller as target fragment with request code 0, which makes it the listener
         * chosen in onCreate and the receiver of delete and picker callbacks. The dialog is shown
         * through the caller's fragment manager.
         */
        fun show(
            targetFragment: Fragment,
            tag: String,
            profileId: Int,
            workExperience: WorkExperience? = null
        ) {
            val dialog = newInstance(profileId, workExperience)
            dialog.setTargetFragment(targetFragment, 0)
            dialog.show(targetFragment.requireFragmentManager(), tag)
        }

        /**
         * Nullable values are stored only when non-null, so their keys are absent otherwise, while
         * the three flags are always written. For example, newInstance(null) stores no profile id,
         * and onViewCreated then reads 0.
         */
        fun newInstance(
            profileId: Int?,
            workExperience: WorkExperience? = null,
            titleString: String? = null,
            subTitleString: String? = null,
            headerString: String? = null,
            showHeader: Boolean = false,
            canSkipExperience: Boolean = false,
            hideNavigation: Boolean = false
        ): UpdateExperienceAutoSizeMVPDialogFragment {
            val args = Bundle()
            val fragment = UpdateExperienceAutoSizeMVPDialogFragment()
            profileId?.let { args.putInt(PROFILE_ID_ARGUMENT, it) }
            workExperience?.let { args.putParcelable(WORK_EXPERIENCE_ARGUMENT, it) }
            titleString?.let { args.putString(PROFILE_TITLE_STRING, it) }
            subTitleString?.let { args.putString(PROFILE_SUBTITLE_STRING, it) }
            headerString?.let { args.putString(PROFILE_HEADER_STRING, it) }
            args.putBoolean(PROFILE_SHOW_HEADER, showHeader)
            args.putBoolean(PROFILE_CAN_SKIP, canSkipExperience)
            args.putBoolean(PROFILE_HIDE_NAVIGATION, hideNavigation)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * A dialog screen for editing a profile's work preferences: work types, right to work, notice
 * period, locations, an industry category and a minimum pay. On first creation it passes the
 * profile id and optional existing preference from its arguments to the injected presenter, which
 * then drives the form through the view callbacks this class implements. The location, category
 * and pay picker dialogs report choices back through listener interfaces, and each choice is
 * forwarded to the presenter. finishWithResult hands the edited preference to the listener
 * resolved in onCreate and closes the dialog. The binding only exists between onViewCreated and
 * onDestroyView, so every view access is null-safe.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdateWorkPreferenceBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.PayValue

/**
 * Acts as the MVP view, as the result receiver for the three picker dialogs and as a WizardPage.
 * The generic arguments tie together the presenter, the view interface and the DI component.
 */
class UpdateWorkPreferencesAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdateWorkPreferencesPresenter, UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView, UpdateWorkPreferenceComponent>(),
        UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView,
        LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
        CategorySelectionAutoSizeMVPDialogFragment.OnCategorySelectedListener,
        PaySelectorMVPDialogFragment.OnPayPreferenceSelected,
        WizardPage {

    /**
     * Filled by component.inject(this) in inject(); reading any injected field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var presenter: UpdateWorkPreferencesPresenter

    /**
     * requireContext() throws if the fragment is not attached, so the presenter can only ask for
     * this string while it is.
     */
    override fun getYearlyFormatString(): String {
        return requireContext().getString(R.string.yearly_format_string)
    }

    override fun getMonthlyFormatString(): String {
        return requireContext().getString(R.string.hourly_format_string)
    }

    override fun getMergeLayoutRes(): Int {
        return R.layout.merge_profile_update_work_preference
    }

    /**
     * Assigned in onCreate, where creation fails if no listener is found, so finishWithResult
     * always has a target.
     */
    private lateinit var workPreferenceUpdateListener: WorkPreferenceUpdatedListener

    /**
     * Returns null outside the view lifetime, which is why each caller uses safe calls.
     */
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetFragment = targetFragment
        val activity = activity

        // The target fragment is checked before the activity. When opened through show(), the
        // calling fragment is the target and wins if it implements the interface.
        workPreferenceUpdateListener =
                if (targetFragment is WorkPreferenceUpdatedListener) targetFragment
                else if (activity is WorkPreferenceUpdatedListener) activity
                else throw ClassCastException("Activity: $activity, or target fragment: $targetFragment must implement " +
                        WorkPreferenceUpdatedListener::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated view, whose content comes from the merge layout named by
        // getMergeLayoutRes.
        _binding = MergeProfileUpdateWorkPreferenceBinding.bind(view)

        updateToolbar(R.string.my_next_role)
        // Logs the click and then saves without a success callback.
        setButtons(getString(R.string.button_save), {
            analyticsLogger.sendButtonClickEvent(EVENT_SCREEN_NAME, "profile-work-pref-save")
            save()
        })

        // One handler serves both buttons. toggleEmptyLocationState shows locationButton when the
        // list is empty and addLocationButton once it has entries.
        val onAddClickListener: (View) -> Unit = {
            analyticsLogger.sendButtonClickEvent(EVENT_SCREEN_NAME, "profile-work-pref-add-location")
            LocationSelectionAutoSizeMVPDialogFragment.show(this, "selectLocationFragment")
        }
        binding?.addLocationButton?.setOnClickListener(onAddClickListener)
        binding?.locationButton?.setOnClickListener(onAddClickListener)

        val onDefaultClickListenerForIndustry: () -> Unit = {
            analyticsLogger.sendButtonClickEvent(EVENT_SCREEN_NAME, "profile-work-pref-select-category")
            CategorySelectionAutoSizeMVPDialogFragment.show(this, "selectCategoryFragment")
        }
        val onResetClickListenerForIndustry: () -> Unit = {
            presenter.resetPreferredCategory()
        }

        // The open-picker lambda fills the first two slots and the reset lambda the third.
        binding?.industrySelector?.setListeners(
                onDefaultClickListenerForIndustry,
                onDefaultClickListenerForIndustry,
                onResetClickListenerForIndustry)

        // The pay dialog is seeded with the presenter's current pay, and this fragment is passed
        // in so onPayPreferenceSelected receives the result.
        val onDefaultClickListenerForMinimumPay: () -> Unit = {
            analyticsLogger.sendButtonClickEvent(EVENT_SCREEN_NAME, "profile-work-pref-select-minimum-pay")
            PaySelectorMVPDialogFragment.newInstance(presenter.payType, presenter.payAmount, this)
                    .show(requireFragmentManager(), "dialogPaySelection")
        }
        val onResetClickListenerForMinimumPay: () -> Unit = {
            presenter.resetPayPreference()
        }
        binding?.minimumPayButton?.setListeners(
                onDefaultClickListenerForMinimumPay,
                onDefaultClickListenerForMinimumPay,
                onResetClickListenerForMinimumPay)


        // Null when newInstance got no preference, because the key is only written for a non-null
        // value.
        val workPreference: WorkPreference? = requireArguments().getParcelable(KEY_WORK_PREFERENCES)
        val profileId: Int = requireArguments().getInt(KEY_PROFILE_ID)
        // After recreation savedInstanceState is non-null, so the presenter is not reseeded and
        // the open event is not logged again. restoreViews runs in both cases to repaint the new
        // view.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent(EVENT_SCREEN_NAME)
            presenter.profileId = profileId
            presenter.workPreference = workPreference
            presenter.setupView()
        }
        presenter.restoreViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so this check makes a wrong host
        // fail at attach instead of at the first error.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException("${context} must implement ${BaseFenreVelActivity::class.java.name}")
        }
    }

    override fun save(onSuccess: (() -> Unit)?) = presenter.save(onSuccess)

    override fun showError(throwable: Throwable) {
        // The cast holds because onAttach rejects any host that is not a BaseFenreVelActivity.
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    override fun showRightToWorkRequiredError() {
        // Shows the message and then moves focus to the spacer in the right-to-work area.
        binding?.rightToWorkErrorTextView?.visibility = View.VISIBLE
        binding?.rightToWorkSpace?.requestFocus()
    }

    override fun hideRightToWorkRequiredError() {
        binding?.rightToWorkErrorTextView?.visibility = View.GONE
    }

    /**
     * A null preference unchecks all four boxes. jumpDrawablesToCurrentState skips the check
     * animation, so restored state appears at once.
     */
    override fun showWorkType(workPreference: WorkPreference?) {
        binding?.fullTimeCheckBox?.isChecked = workPreference?.fullTime ?: false
        binding?.fullTimeCheckBox?.jumpDrawablesToCurrentState()

        binding?.perminantCheckBox?.isChecked = workPreference?.permanent ?: false
        binding?.perminantCheckBox?.jumpDrawablesToCurrentState()

        binding?.partTimeCheckBox?.isChecked = workPreference?.partTime ?: false
        binding?.partTimeCheckBox?.jumpDrawablesToCurrentState()

        binding?.contractCheckBox?.isChecked = workPreference?.contract ?: false
        binding?.contractCheckBox?.jumpDrawablesToCurrentState()
    }

    override fun showRightToWork(workPreference: WorkPreference?) {
        // Tri-state mapping: true checks Yes, false checks No, and null (or a null preference)
        // clears the group.
        when {
            workPreference?.rightToWork == true -> {
                binding?.rightToWorkYesRadioButton?.isChecked = true
                binding?.rightToWorkYesRadioButton?.jumpDrawablesToCurrentState()
            }
            workPreference?.rightToWork == false -> {
                binding?.rightToWorkNoRadioButton?.isChecked = true
                binding?.rightToWorkNoRadioButton?.jumpDrawablesToCurrentState()
            }
            else -> {
                binding?.rightToWorkRadioGroup?.clearCheck()
                binding?.rightToWorkRadioGroup?.jumpDrawablesToCurrentState()
            }
        }
    }

    override fun showNoticePeriod(noticePeriod: UpdateWorkPreferencesPresenter.NoticePeriod) {
        // The spinner position is taken to equal the enum ordinal. getWeeksNotice reverses this,
        // so the spinner entries must stay in enum order.
        binding?.noticePeriodSpinner?.setSelection(noticePeriod.ordinal)
    }

    override fun onLocationSelected(item: MultiLevelItem) = presenter.addLocation(item)

    override fun onCategorySelected(item: MultiLevelItem) = presenter.setPreferredCategory(item.id.toInt())

    /**
     * Each chip is tagged with its location label, so adding a label that is already shown returns
     * early and leaves a single chip.
     */
    override fun addLocation(location: String, workLocation: WorkLocation) {
        val existingChip = binding?.locationContainer?.findViewWithTag<ViewGroup>(location)
        if (existingChip != null) return

        // Passing attachToRoot = true makes inflate return the container rather than the chip, so
        // the new chip is fetched separately below.
        layoutInflater.inflate(R.layout.item_chip_location, binding?.locationContainer, true)

        // The new chip is the last child. For example, two existing chips make childCount 3 after
        // inflating, so index 2 is read.
        val root = binding?.locationContainer?.getChildAt((binding?.locationContainer?.childCount ?: 0) - 1)

        root?.findViewById<TextView>(R.id.chipText)?.text = location

        // Deleting goes through the presenter with both the label and the WorkLocation instead of
        // removing the view here.
        root?.findViewById<ImageView>(R.id.delete)?.setOnClickListener({
            presenter.removeLocation(location, workLocation)
        })
        // Setting the tag lets later addLocation and removeLocation calls find this chip with
        // findViewWithTag.
        root?.tag = location
    }

    override fun removeLocation(location: String) {
        // If no chip with that label exists, nothing is removed and no analytics event is sent.
        val existingChip = binding?.locationContainer?.findViewWithTag<ViewGroup>(location) ?: return
        binding?.locationContainer?.removeView(existingChip)

        analyticsLogger.sendButtonClickEvent(EVENT_SCREEN_NAME, "profile-work-pref-remove-location")
    }

    /**
     * Work types, notice period and right to work are read from the form. Industries, pay amount
     * and locations are copied from the passed preference, and pay type falls back to UNKNOWN.
     * With no radio button checked, rightToWork is null, and with no binding each checkbox value
     * is null.
     */
    override fun getUpdatedWorkPreferences(workPreferences: WorkPreference?): WorkPreference =
            WorkPreference(
                    workPreferences?.industries,
                    binding?.fullTimeCheckBox?.isChecked,
                    binding?.partTimeCheckBox?.isChecked,
                    binding?.contractCheckBox?.isChecked,
                    binding?.perminantCheckBox?.isChecked,
                    workPreferences?.payType ?: PayType.UNKNOWN,
                    workPreferences?.payAmount,
                    getWeeksNotice().weeksNotice,
                    if (binding?.rightToWorkYesRadioButton?.isChecked == true) true
                    else if (binding?.rightToWorkNoRadioButton?.isChecked == true) false
                    else null,
                    workPreferences?.locations
            )

    override fun onPayPreferenceSelected(payType: PayType, payValue: PayValue)
            = presenter.setPayPreference(payType, payValue)

    override fun setPayPreferences(payDisplayValue: String) {
        binding?.minimumPayButton?.setSelectedText(payDisplayValue)
    }

    /**
     * Empty list: the large location button shows and both the chips and the add button are
     * hidden. Non-empty below the limit: chips and the add button show. Non-empty at the limit:
     * only the chips show.
     */
    override fun toggleEmptyLocationState(moreThanZeroLocations: Boolean, maximumLocationsReached: Boolean) {
        if (moreThanZeroLocations) {
            binding?.locationButton?.visibility = View.GONE
            binding?.locationContainer?.visibility = View.VISIBLE
        } else {
            binding?.locationButton?.visibility = View.VISIBLE
            binding?.locationContainer?.visibility = View.GONE
        }

        if (maximumLocationsReached || !moreThanZeroLocations) {
            binding?.addLocationButton?.visibility = View.GONE
        } else {
            binding?.addLocationButton?.visibility = View.VISIBLE
        }
    }

    override fun showLocationAlreadySelected() {
        // The snackbar is only shown while the fragment has a view to anchor it to.
        view?.let {
            Snackbar.make(it, getString(R.string.location_already_selected), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun setCategory(categoryName: String) {
        binding?.industrySelector?.setSelectedText(categoryName)
    }

    override fun showSavingDialog() {
        // Tagged so that dismissSavingDialog can find it again. It is cancellable, so the user can
        // close it while the save is still running.
        ProgressDialogFragment.newInstance(
                message = getString(R.string.please_wait),
                isCancellable = true)
                .show(requireFragmentManager(), PREFERENCE_SAVING_DIALOG)
    }

    override fun dismissSavingDialog() {
        (requireFragmentManager().findFragmentByTag(PREFERENCE_SAVING_DIALOG) as? DialogFragment)
                ?.dismiss()
    }

    /**
     * A null binding yields position 0, so the first NoticePeriod constant is returned.
     */
    private fun getWeeksNotice(): UpdateWorkPreferencesPresenter.NoticePeriod =
            UpdateWorkPreferencesPresenter.NoticePeriod.values().get(
                    binding?.noticePeriodSpinner?.selectedItemPosition ?: 0
            )

    override fun getPresenter() = presenter

    override fun createComponent(): UpdateWorkPreferenceComponent = getProfileUpdateWorkPreferencesComponent()

    override fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    /**
     * The host fragment or activity implements this to receive the edited preference.
     */
    interface WorkPreferenceUpdatedListener {
        fun onWorkPreferenceEdited(workPreferences: WorkPreference)
    }

    override fun finishWithResult(workPreferences: WorkPreference) {
        // The listener is notified before the dialog is dismissed.
        workPreferenceUpdateListener.onWorkPreferenceEdited(workPreferences)
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, and later binding?. calls become
        // no-ops.
        _binding = null
    }

    override fun getMVPView(): UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView {
        return this
    }

    private var _binding: MergeProfileUpdateWorkPreferenceBinding? = null

    /**
     * As a WizardPage this screen carries no payload, and willShow does nothing.
     */
    override fun getPayload(): Parcelable? = null

    override fun willShow(payload: Parcelable?) {
        //no op
    }

    companion object {
        /**
         * Fragment-manager tag shared by showSavingDialog and dismissSavingDialog.
         */
        private const val PREFERENCE_SAVING_DIALOG = "preference_saving_dialog"

        private const val KEY_PROFILE_ID = "profileId"
        private const val KEY_WORK_PREFERENCES = "workPreference"
        private const val KEY_HIDE_NAVIGATION = "hideNavigation"

        private const val EVENT_SCREEN_NAME = "profileUpdateWorkPreferences"

        /**
         * The hideNavigation flag is always stored, and the preference key is left out when no
         * preference is given.
         */
        fun newInstance(profileId: Int, workPreference: WorkPreference? = null, hideNavigation: Boolean = false): UpdateWorkPreferencesAutoSizeMVPDialogFragment {
            val fragment = UpdateWorkPreferencesAutoSizeMVPDialogFragment()
            fragment.arguments = Bundle().apply {
                if (workPreference != null) putParcelable(KEY_WORK_PREFERENCES, workPreference)
                putInt(KEY_PROFILE_ID, profileId)
                putBoolean(KEY_HIDE_NAVIGATION, hideNavigation)
            }
            return fragment
        }

        fun show(profileId: Int, workPreference: WorkPreference?, fragment: Fragment, tag: String) {
            val dialogFragment = newInstance(profileId, workPreference)
            // Setting the caller as target makes onCreate pick it as the listener ahead of the
            // activity. The dialog is shown with the caller's own fragment manager.
            dialogFragment.setTargetFragment(fragment, 0)
            dialogFragment.show(fragment.requireFragmentManager(), tag)
        }
    }
}

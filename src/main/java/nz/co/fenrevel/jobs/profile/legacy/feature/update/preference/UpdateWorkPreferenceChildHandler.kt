/*
 * Opens the pay, location, category and next-role picker dialogs on the given fragment manager and
 * routes each dialog's result to the WorkPreferenceUpdater. Every show method registers this
 * handler as the dialog's listener, so the result comes back through the matching override. Each
 * override only forwards that result to the updater, and no state is kept between calls.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorMVPDialogFragment
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.co.fenrevel.wrapper.model.response.PayValue

/**
 * Shows the child dialogs used to update work preferences and passes their results to the updater.
 */
class UpdateWorkPreferenceChildHandler(
    private val context: Context,
    private val updater: WorkPreferenceUpdater,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val parentFragmentManager: FragmentManager
) : PaySelectorMVPDialogFragment.OnPayPreferenceSelected,
    LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
    CategorySelectionAutoSizeMVPDialogFragment.OnCategorySelectedListener,
    NextRoleManagerDialogFragment.NextRoleListUpdatedListener {

    /**
     * Both arguments may be null and are passed to the dialog unchanged, along with the lifecycle
     * owner and this handler as listener, so the chosen pay returns through
     * onPayPreferenceSelected.
     */
    fun showPayPicker(payType: PayType?, payAmount: Int?) {
        PaySelectorMVPDialogFragment.newInstance(
            payType,
            payAmount,
            fragmentManager,
            lifecycleOwner,
            this
        ).show(
            fragmentManager, DIALOG_TAG_PAY_CHANGE
        )
    }

    /**
     * The format strings are read from resources here, using the context this handler holds, so
     * the updater gets ready text. Only the numeric value inside PayValue is passed on.
     */
    override fun onPayPreferenceSelected(payType: PayType, payValue: PayValue) {
        updater.setPay(
            payType,
            payValue.value,
            context.getString(R.string.yearly_format_string),
            context.getString(R.string.hourly_format_string)
        )
    }

    /**
     * Each location picked in this dialog reaches the updater through onLocationSelected.
     */
    fun showLocationPicker() {
        LocationSelectionAutoSizeMVPDialogFragment.show(
            fragmentManager,
            lifecycleOwner,
            DIALOG_TAG_LOCATION_PICKER,
            this
        )
    }

    fun showCategoryPicker() {
        CategorySelectionAutoSizeMVPDialogFragment.show(
            fragmentManager,
            lifecycleOwner,
            DIALOG_TAG_CATEGORY_PICKER,
            this
        )
    }

    override fun onLocationSelected(item: MultiLevelItem) {
        updater.addLocation(item)
    }

    /**
     * The id is converted with toInt because the updater takes an Int id.
     */
    override fun onCategorySelected(item: MultiLevelItem) {
        updater.setPreferredCategoryDisplay(item.id.toInt())
    }

    /**
     * The current list goes into the dialog, and the edited list comes back whole through
     * onNextRoleListUpdated.
     */
    fun showNextRoleManager(list: List<WorkNextRole>) {
        NextRoleManagerDialogFragment.show(
            list,
            fragmentManager,
            DIALOG_TAG_NEXT_ROLES,
            lifecycleOwner,
            this
        )
    }

    /**
     * Forwards the whole list, not a change set, to setNextRoleTitles.
     */
    override fun onNextRoleListUpdated(list: List<WorkNextRole>) {
        updater.setNextRoleTitles(list)
    }

    /**
     * Supplied through the constructor; each method receives the result of one kind of dialog.
     */
    interface WorkPreferenceUpdater {
        fun setPay(payType: PayType, payAmount: Int, yearlyFormatString: String, monthlyFormatString: String)
        fun addLocation(item: MultiLevelItem)
        fun setPreferredCategoryDisplay(id: Int)
        fun setNextRoleTitles(list: List<WorkNextRole>)
    }

    /**
     * Each dialog is shown under its own tag, so the fragment manager can tell the four dialogs
     * apart.
     */
    companion object {
        private const val DIALOG_TAG_PAY_CHANGE = "dialogPaySelection"
        private const val DIALOG_TAG_LOCATION_PICKER = "selectLocationFragment"
        private const val DIALOG_TAG_CATEGORY_PICKER = "selectCategoryFragment"
        private const val DIALOG_TAG_NEXT_ROLES = "dialogNextRoleManager"
    }
}

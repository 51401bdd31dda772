/*
 * Opens the pay, location, category and next-role dialogs for the work preference screen and
 * passes each dialog's confirmed result to a WorkPreferenceUpdater. Each show method builds its
 * dialog on the injected fragmentManager under a fixed tag, handing over the lifecycleOwner and
 * this handler as the result listener. When the user confirms, the matching override forwards the
 * value to updater, so the handler keeps no selection state of its own. The Context is used only
 * to resolve the pay format strings when a pay result arrives.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.co.fenrevel.wrapper.model.response.PayValue

/**
 * Class used to handle the launching of child fragments from the Update Work Preference Fragment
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
     * Both arguments are nullable and are passed unchanged to the dialog alongside this handler as
     * its callback.
     */
    fun showPayPicker(payType: PayType?, payAmount: Int?) {
        PaySelectorMVPDialogFragment.newInstance(
            payType = payType,
            payAmount = payAmount,
            parentFragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            onPayPreferenceSelected = this
        ).show(fragmentManager, SHOW_PAY_PICKER)
    }

    /**
     * Unwraps PayValue to its value and resolves both format strings from resources here, so
     * updater receives plain strings and never needs a Context.
     */
    override fun onPayPreferenceSelected(payType: PayType, payValue: PayValue) {
        updater.setPay(
            payType,
            payValue.value,
            context.getString(R.string.yearly_format_string),
            context.getString(R.string.hourly_format_string)
        )
    }

    fun showLocationPicker() {
        LocationSelectionAutoSizeMVPDialogFragment.show(fragmentManager, lifecycleOwner, SHOW_LOCATION_PICKER, this)
    }

    fun showCategoryPicker() {
        CategorySelectionAutoSizeMVPDialogFragment.show(fragmentManager, lifecycleOwner, SHOW_CATEGORY_PICKER, this)
    }

    /**
     * Calls addLocation rather than a setter, so each pick is handed over as an addition.
     */
    override fun onLocationSelected(item: MultiLevelItem) {
        updater.addLocation(item)
    }

    /**
     * The selected item's id is converted to Int before reaching the updater, which takes only the
     * id and not the display item.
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
            nextRoleTitles = list,
            fragmentManager = fragmentManager,
            tag = SHOW_NEXT_ROLE_MANAGER,
            lifecycleOwner = lifecycleOwner,
            listener = this
        )
    }

    override fun onNextRoleListUpdated(list: List<WorkNextRole>) {
        updater.setNextRoleTitles(list)
    }

    /**
     * Receives every confirmed dialog result, with one method for each dialog.
     */
    interface WorkPreferenceUpdater {
        fun setPay(payType: PayType, payAmount: Int, yearlyFormatString: String, monthlyFormatString: String)
        fun addLocation(item: MultiLevelItem)
        fun setPreferredCategoryDisplay(id: Int)
        fun setNextRoleTitles(list: List<WorkNextRole>)
    }

    /**
     * Each dialog gets a distinct tag, which identifies its fragment within fragmentManager.
     */
    companion object {
        private const val SHOW_PAY_PICKER = "dialogPaySelection"
        private const val SHOW_LOCATION_PICKER = "selectLocationFragment"
        private const val SHOW_CATEGORY_PICKER = "selectCategoryFragment"
        private const val SHOW_NEXT_ROLE_MANAGER = "dialogNextRoleManager"
    }
}

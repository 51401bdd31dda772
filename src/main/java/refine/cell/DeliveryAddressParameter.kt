/*
 * Shows the delivery location in a refine-dialog row and opens the address management screen when
 * the row is tapped. bindView sets a fixed title, keeps the value text view and wires the click.
 * updateAddressText later writes into that view. If it runs before bindView, nothing is shown. The
 * text shown depends on whether an address id and a post-code location are present.
 */
package refine.cell

import android.content.Context
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress

/** Delivery location selection. */
class DeliveryAddressParameter(
    private val listener: RefineDialog,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val manageDeliveryAddressFragmentLauncher: ManageDeliveryAddressFragmentLauncher
) : ParameterClickListener(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {

    override fun getLayoutRes() = R.layout.cell_refine_push
    /**
     * Stays null until bindView runs. Writes through the safe calls below are skipped while it is
     * null.
     */
    private var valueView: TextView? = null

    /** Opens the delivery address management screen. */
    private fun onAddressClick(view: View, v: View) {
        // With no fragment activity or fragment manager, the tap does nothing.
        listener.fragmentActivity?.supportFragmentManager?.let {
            manageDeliveryAddressFragmentLauncher(it, view.context.applicationContext)
        }
    }

    override fun bindView(view: View) {
        CellRefinePushBinding.bind(view).apply {
            titleTextView.text = view.context.getString(R.string.delivery_location)
            valueView = valueTextView
            root.setOnClickListener { onAddressClick(view, it) }
        }
    }

    /** Shows the given delivery address in the value text. */
    fun updateAddressText(defaultDeliveryAddress: DefaultDeliveryAddress, context: Context) {
        // The branches are checked in order and together cover every combination, so every call
        // sets some text. An id with no location means nationwide. An id with a location means a
        // saved address. No id at all means no address is set.
        when {
            // Nation wide
            defaultDeliveryAddress.deliveryAddressId != null && defaultDeliveryAddress.locationFromPostCode == null -> {
                valueView?.text = context.getString(R.string.nationwide)
            }
            // Saved address
            defaultDeliveryAddress.deliveryAddressId != null && defaultDeliveryAddress.locationFromPostCode != null -> {
                // For example, location "X" with post code "5" gives "X, 5". With no post code it
                // gives just "X".
                valueView?.text = defaultDeliveryAddress.locationFromPostCode + defaultDeliveryAddress.postCode?.let {", $it"}.orEmpty()
            }
            // No address selected
            defaultDeliveryAddress.deliveryAddressId == null -> {
                valueView?.text = context.getString(R.string.set_location)
            }
        }
    }
}

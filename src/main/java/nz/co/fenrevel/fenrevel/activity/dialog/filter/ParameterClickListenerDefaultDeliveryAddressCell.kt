/*
 * Binds the delivery-location cell in the refine dialog. bindView sets a fixed title, keeps the
 * value text view for later, and makes a tap open delivery-address management.
 * setDeliveryLocationTitle is called separately with an address and fills that kept view, so it
 * only shows text after bindView has run.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.content.Context
import android.view.View
import android.widget.TextView

import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress

class ParameterClickListenerDefaultDeliveryAddressCell(
    private val listener: DialogUpdateListener,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter
) : ParameterClickListenerView(
    listener.activity,
    searchInfoProvider.currentSearchInfo,
    parameter
) {
    /**
     * Null before bindView, in which case setDeliveryLocationTitle changes nothing.
     */
    private var regionPostcodeTextToDisplay: TextView? = null

    override fun bindView(view: View) {
        val binding = CellRefinePushBinding.bind(view)

        binding.titleTextView.text = view.context.getString(R.string.delivery_location)
        regionPostcodeTextToDisplay = binding.valueTextView

        // The tap does nothing while the listener has no activity to supply a fragment manager.
        binding.root.setOnClickListener {
            listener.fragmentActivity
                ?.supportFragmentManager
                ?.let { itFm ->
                    ManageDeliveryAddressesFragment.startForSearchDialog(
                        itFm,
                        view.context.applicationContext
                    )
                }
        }
    }

    /**
     * There are three outcomes. No address id shows set_location. An id with a location shows that
     * location, or "L, P" when a postcode P exists. An id without a location shows nationwide.
     */
    fun setDeliveryLocationTitle(defaultDeliveryAddress: DefaultDeliveryAddress, context: Context) {
        if (defaultDeliveryAddress.deliveryAddressId == null) regionPostcodeTextToDisplay?.apply { text = context.getString(R.string.set_location) }
        else {
            defaultDeliveryAddress.locationFromPostCode
                ?.let {
                    regionPostcodeTextToDisplay?.apply {
                        text = if (defaultDeliveryAddress.postCode == null) it
                        else "$it, ${defaultDeliveryAddress.postCode}"
                    }
                }
                ?: regionPostcodeTextToDisplay?.apply { text = context.getString(R.string.nationwide) }
        }
    }

    override fun getLayoutRes() = R.layout.cell_refine_push
}

/*
 * Renders the delivery-address section of a purchase confirmation from a DeliveryAddressViewState
 * and forwards taps on the tax learn-more link and the edit-address view to the supplied
 * callbacks. The constructor wires the listeners once and starts with editing disabled. Each bind
 * updates visibility and text, and asks the host to show a tax dialog when the state carries a
 * dialog message.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseDeliveryAddressBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.DeliveryAddressViewState

@Instrumented
class DeliveryAddressViewHolder(
    private val binding: CellLdpPurchaseDeliveryAddressBinding,
    private val onTaxChargesUrlClicked: () -> Unit,
    private val onEditAddress: () -> Unit,
    private val showDialog: (title: String, message: String) -> Unit
) {
    init {
        // Editing stays disabled until some bind delivers a non-null name, and no later bind
        // disables it again.
        enableViewEditDelivery(enabled = false)

        binding.cellTaxInfo.learnMoreTextView.setOnClickListener { onTaxChargesUrlClicked() }
        binding.viewEditAddress.setOnClickListener { onEditAddress() }
    }

    fun bind(data: DeliveryAddressViewState) {
        binding.deliveryLayout.isVisible = data.isVisible

        // The layout is hidden first so that a state without a tax message clears a message shown
        // by an earlier bind.
        binding.taxInfoLayout.isVisible = false
        data.taxMessage?.let {
            binding.taxInfoLayout.isVisible = true
            binding.cellTaxInfo.messageTextView.text = it
        }

        data.name?.let {
            enableViewEditDelivery(enabled = true)
            binding.deliveryRecipientTextview.text = it
        }

        data.formattedAddress?.let {
            binding.deliveryAddressTextview.text = it
        }

        data.taxDialogMessage?.let {
            showDialog(data.taxDialogTitle!!, it)
        }
    }


    private fun enableViewEditDelivery(enabled: Boolean) {
        binding.viewEditAddress.isEnabled = enabled
    }
}

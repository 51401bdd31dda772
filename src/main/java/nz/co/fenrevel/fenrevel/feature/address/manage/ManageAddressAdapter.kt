/*
 * Shows each delivery address as a card with its name, formatted address, and edit and delete
 * buttons, and passes taps to ManageAddressesViewModel. The adapter only reads the list it is
 * given, by position. ManageAddressesFragment replaces the whole adapter when a new list arrives
 * and calls notify methods for single inserts and removals.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel
import nz.co.fenrevel.presenter.util.AddressFormatter
import nz.co.fenrevel.fenrevel.databinding.ManageAddressItemBinding
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
internal class ManageAddressAdapter(
    private val deliveryAddresses: List<DeliveryAddress>,
    private val viewModel: ManageAddressesViewModel
) : RecyclerView.Adapter<ManageAddressAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ManageAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, viewModel)
    }

    override fun getItemCount() = deliveryAddresses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(deliveryAddresses[position])
    }

    @Instrumented
    class ViewHolder(
        private val binding: ManageAddressItemBinding,
        private val viewModel: ManageAddressesViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Recycled holders may carry a previous row's state, so every bind resets both enabled
         * flags and both visibilities rather than relying on layout defaults.
         */
        fun bind(deliveryAddress: DeliveryAddress) = with(binding) {
            nameTextView.text = deliveryAddress.name
            addressTextView.text = AddressFormatter.formatAddress(deliveryAddress)

            editButton.setOnClickListener { viewModel.editDeliveryAddress(deliveryAddress) }
            editButton.isEnabled = true

            deleteButton.isEnabled = true
            // Membership addresses cannot be deleted from here: the delete button is hidden and a
            // label is shown instead.
            if (deliveryAddress.isMembershipAddress) {
                membershipAddressTextView.visibility = View.VISIBLE
                deleteButton.visibility = View.GONE
            } else {
                membershipAddressTextView.visibility = View.GONE
                deleteButton.visibility = View.VISIBLE
                deleteButton.setOnClickListener {
                    // Both buttons are disabled before the delete request so repeated taps cannot
                    // fire more than one request; they are enabled again only when the row is
                    // bound again.
                    editButton.isEnabled = false
                    deleteButton.isEnabled = false
                    viewModel.deleteDeliveryAddress(deliveryAddress)
                }
            }
        }
    }
}

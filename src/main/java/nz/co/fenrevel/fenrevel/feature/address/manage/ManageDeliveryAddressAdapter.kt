/*
 * Shows a list of delivery addresses followed by one trailing "add address" row, in a RecyclerView
 * with two view types held in deliveryAddresses. setData rebuilds the whole list from the caller's
 * addresses and appends the add row, while insert and delete change single positions. Address rows
 * wire edit, delete and selection callbacks. Selection is single-choice and kept in the file-level
 * selectedPosition: selectDeliveryAddressById and the row click handler write it, and bind reads
 * it to set each radio button. A row can only be selected when its shipping personalisation is
 * absent or reports OK.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.presenter.util.AddressFormatter
import nz.co.fenrevel.fenrevel.databinding.CellDeliverySelectFooterBinding
import nz.co.fenrevel.fenrevel.databinding.ManageAddressItemShippingPersonalisationBinding
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.response.EligibilityForDefaultEnum

@Instrumented
class ManageDeliveryAddressAdapter(
    private val onAddAddressClick: () -> Unit,
    private val onDeleteDeliveryAddressClick: (DeliveryAddress) -> Unit,
    private val onEditDeliveryAddressClick: (DeliveryAddress) -> Unit,
    private val onAddressSelected: ((DeliveryAddress) -> Unit)?,
) : RecyclerView.Adapter<ManageDeliveryAddressAdapter.ViewsInRecyclerView>() {

    /**
     * Backing list of rows. After setData the add-address row is always last, so with 3 addresses
     * the size is 4 and positions 0 to 2 are addresses.
     */
    private val deliveryAddresses: MutableList<DeliveryAddressItem> = mutableListOf()

    companion object {
        // View type 1: the "add address" button row
        private fun createAddButtonItem() = DeliveryAddressItem(viewType = 1)
        // View type 0: an address row
        private fun createAddressItem(deliveryAddress: DeliveryAddress) = DeliveryAddressItem(viewType = 0,data = deliveryAddress)
    }

    /**
     * Footer row holder; bind only attaches the add callback to its button.
     */
    class AddNewAddressButtonViewHolder(
        private val binding: CellDeliverySelectFooterBinding
    ) : ViewsInRecyclerView(binding.root){
        fun bind(onAddAddressClick: () -> Unit) {
            binding.button.setOnClickListener {
                onAddAddressClick.invoke()
            }
        }
    }

    class AddressViewHolder(
        private val binding: ManageAddressItemShippingPersonalisationBinding
    ) : ViewsInRecyclerView(binding.root) {

        /**
         * Holders are recycled, so each bind resets both buttons' enabled state and every click
         * listener. Otherwise a holder last used for a membership or ineligible address would keep
         * a disabled button or a stale listener.
         */
        fun bind(deliveryAddress: DeliveryAddress,
                 onDeleteDeliveryAddressClick: (DeliveryAddress) -> Unit,
                 onEditDeliveryAddressClick: (DeliveryAddress) -> Unit,
                 onAddressSelected: ((DeliveryAddress) -> Unit)?
        ) {
            binding.nameTextView.text = deliveryAddress.name
            binding.addressTextView.text = AddressFormatter.formatAddress(deliveryAddress)
            binding.editButton.setOnClickListener { onEditDeliveryAddressClick.invoke(deliveryAddress) }
            binding.editButton.isEnabled = true
            binding.deleteButton.isEnabled = true

            // Membership addresses show the tag and hide the delete button, and their delete
            // listener is cleared.
            if (deliveryAddress.isMembershipAddress) {
                binding.deliveryAddressMembershipTag.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.GONE
                binding.deleteButton.setOnClickListener(null)
            } else {
                binding.deliveryAddressMembershipTag.visibility = View.GONE
                binding.deleteButton.visibility = View.VISIBLE
                // Edit and delete are disabled before the callback runs, so repeated taps cannot
                // fire it again until the row is bound again.
                binding.deleteButton.setOnClickListener {
                    binding.editButton.isEnabled = false
                    binding.deleteButton.isEnabled = false
                    onDeleteDeliveryAddressClick(deliveryAddress)
                }
            }

            val shippingPersonalisation = deliveryAddress.shippingPersonalisation

            // A missing personalisation counts as eligible. Only a non-null one whose enum is not
            // OK marks the row ineligible: errorTag then shows its description and selection is
            // disabled.
            val eligibleForShipping = shippingPersonalisation == null || shippingPersonalisation.eligibilityForDefaultEnum == EligibilityForDefaultEnum.OK

            // requireNotNull cannot fail here, because an ineligible row always has a non-null
            // shippingPersonalisation.
            binding.errorTag.text = if (eligibleForShipping) null else requireNotNull(shippingPersonalisation).eligibilityForDefaultDescription
            binding.errorTag.visibility = if (eligibleForShipping) View.GONE else View.VISIBLE

            binding.radioSelector.isEnabled = eligibleForShipping
            // The checked state comes from the shared selectedPosition, so it is recomputed on
            // every bind rather than stored in the row.
            binding.radioSelector.isChecked = selectedPosition == bindingAdapterPosition
            if (eligibleForShipping) {
                binding.radioSelector.setOnClickListener {
                    singleSelectListener(this, onAddressSelected, deliveryAddress)
                }
                binding.deliveryAddressCard.setOnClickListener {
                    singleSelectListener(this, onAddressSelected, deliveryAddress)
                }
            } else {
                binding.radioSelector.setOnClickListener(null)
                binding.deliveryAddressCard.setOnClickListener(null)
            }
        }

        /**
         * Example: with row 2 selected and row 4 tapped, row 2 is redrawn unchecked,
         * selectedPosition becomes 4, row 4 is redrawn checked, and the callback receives its
         * address. Tapping the row that is already selected only redraws it and does not call
         * back.
         */
        private fun singleSelectListener(
            holder: AddressViewHolder,
            function: ((DeliveryAddress) -> Unit)?,
            address: DeliveryAddress,
        ) {
            if (selectedPosition >= 0) {
                holder.bindingAdapter?.notifyItemChanged(selectedPosition) //Unselect the previously selected item
            }
            if (selectedPosition != holder.bindingAdapterPosition) {
                selectedPosition = holder.bindingAdapterPosition
                holder.bindingAdapter?.notifyItemChanged(selectedPosition)
                function?.invoke(address)
            }
        }
    }

    /**
     * Common base, so onCreateViewHolder and onBindViewHolder handle both row kinds through one
     * type.
     */
    abstract class ViewsInRecyclerView(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Any view type other than 0 inflates the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewsInRecyclerView {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ManageAddressItemShippingPersonalisationBinding.inflate(inflater,parent,false)
                AddressViewHolder(binding)
            }

            else -> {
                val binding = CellDeliverySelectFooterBinding.inflate(inflater,parent,false)
                AddNewAddressButtonViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = deliveryAddresses.size

    override fun getItemViewType(position: Int): Int {
        return deliveryAddresses[position].viewType
    }

    override fun onBindViewHolder(holder: ViewsInRecyclerView, position: Int) {
        // An address row whose data is null is left unbound by the early return.
        when(getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as AddressViewHolder
                viewHolder.bind(
                    deliveryAddress = deliveryAddresses[position].data ?: return,
                    onDeleteDeliveryAddressClick,
                    onEditDeliveryAddressClick,
                    onAddressSelected
                )
                return
            }
            1 -> {
                val viewHolder = holder as AddNewAddressButtonViewHolder
                viewHolder.bind(onAddAddressClick)
                return
            }
        }
    }

    /**
     * Selects the row whose id parses to the given integer, so non-numeric ids never match. A null
     * id returns -1 and leaves the selection unchanged. An id with no matching row sets the
     * selection to -1. No rows are notified here, so the radio buttons change only when rows are
     * next bound.
     */
    fun selectDeliveryAddressById(deliveryAddressId: Int?): Int {
        if (deliveryAddressId == null) {
            return -1
        }
        selectedPosition = deliveryAddresses.indexOfFirst { it.data?.id?.toIntOrNull() == deliveryAddressId }
        return selectedPosition
    }

    /**
     * The add-address row is appended after the addresses, so an empty input leaves a list holding
     * only that row.
     */
    fun setData(deliveryAddresses: ArrayList<DeliveryAddress>) {
        this.deliveryAddresses.clear()
        deliveryAddresses.forEach { this.deliveryAddresses.add(createAddressItem(it)) }

        this.deliveryAddresses.add(createAddButtonItem())

        notifyItemRangeChanged(0,deliveryAddresses.size)
    }

    /**
     * Passing the current address count as index places the new row just before the add-address
     * row.
     */
    fun insert(index: Int, deliveryAddress: DeliveryAddress) {
        deliveryAddresses.add(index, createAddressItem(deliveryAddress))
        notifyItemInserted(index)
    }

    fun delete(index: Int) {
        deliveryAddresses.removeAt(index)
        notifyItemRemoved(index)
    }
}

/**
 * Declared at the top level, so one selection value is shared by every adapter instance; -1 means
 * nothing is selected.
 */
private var selectedPosition: Int = -1

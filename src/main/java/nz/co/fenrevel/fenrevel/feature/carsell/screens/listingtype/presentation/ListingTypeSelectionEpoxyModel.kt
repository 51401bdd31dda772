/*
 * Epoxy model for the listing-type selector. On bind it passes the change callback, the enabled
 * flag and the selected type to a ListingTypeViewHolder, which the holder creates when it binds
 * its view.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ListingTypeSelectionEpoxyModel : EpoxyModelWithHolder<ListingTypeSelectionEpoxyModel.Holder>() {

    /**
     * Stays false unless the controller sets it, so the selector starts disabled.
     */
    var isEnabled: Boolean = false
    /**
     * This and the callback below must be set before bind, or reading them throws.
     */
    lateinit var selectedType: ListingType
    lateinit var onListingTypeChanged: (ListingType) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.listingTypeViewHolder.bind(
            ListingTypeViewProps(
                onListingTypeChanged,
                isEnabled,
                selectedType
            )
        )
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var listingTypeViewHolder: ListingTypeViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            listingTypeViewHolder = ListingTypeViewHolder(itemView)
        }
    }
}

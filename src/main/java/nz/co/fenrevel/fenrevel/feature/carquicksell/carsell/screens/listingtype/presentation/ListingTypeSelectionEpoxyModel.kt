/*
 * Defines the Epoxy row for picking a listing type. The Holder builds a ListingTypeViewHolder once
 * per inflated view. On each bind, the model's three attributes are packed into
 * ListingTypeViewProps and handed to that view holder.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ListingTypeSelectionEpoxyModel :
    EpoxyModelWithHolder<ListingTypeSelectionEpoxyModel.Holder>() {

        /**
         * Both lateinit attributes must be set before bind, or reading them throws.
         */
        @EpoxyAttribute
        lateinit var selectedType: ListingType

        @EpoxyAttribute
        lateinit var onListingTypeChanged: (ListingType) -> Unit

        /**
         * Defaults to false, so the selector stays disabled unless the caller enables it.
         */
        @EpoxyAttribute
        @JvmField
        var isEnabled: Boolean = false

        override fun bind(holder: Holder) {
            super.bind(holder)
            holder.listingTypeViewHolder.bind(
                ListingTypeViewProps(
                    onListingTypeChanged = onListingTypeChanged,
                    isEnabled = isEnabled,
                    selectedType = selectedType
                )
            )
        }

        class Holder : BaseEpoxyHolder() {

            lateinit var listingTypeViewHolder: ListingTypeViewHolder

            /**
             * Runs before bind uses listingTypeViewHolder, so the lateinit is set by then.
             */
            override fun bindView(itemView: View) {
                super.bindView(itemView)
                listingTypeViewHolder = ListingTypeViewHolder(containerView = itemView)
            }
        }
    }

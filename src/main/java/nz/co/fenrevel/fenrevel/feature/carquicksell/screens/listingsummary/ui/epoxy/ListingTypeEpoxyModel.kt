/*
 * Renders the choice between a classified and an auction listing as two tappable toggle layouts,
 * plus a line saying when the listing closes. The model holds the chosen type, the selection
 * callback and the end time, and bind hands all three to the holder each time Epoxy binds. The
 * holder sets up its border drawables and click listeners once in bindView, which must run before
 * bindData because both rely on those lateinit drawables. bindData applies the model's type
 * without notifying anyone, while taps go through the same updateSelection and do invoke the
 * callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyModelWithHolder

import java.util.Date

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DateFormatter
import nz.co.fenrevel.fenrevel.util.createBorderTransitionDrawable

abstract class ListingTypeEpoxyModel : EpoxyModelWithHolder<ListingTypeEpoxyModel.Holder>() {

    /**
     * Called with the type the user taps; bindData never calls it for the model's own type,
     * because it passes notifyListener as false.
     */
    lateinit var onListingTypeSelected: (ListingType) -> Unit
    lateinit var listingType: ListingType

    /**
     * Formatted into the closing-time text, so it must be assigned before bind because it is
     * lateinit.
     */
    lateinit var endTime: Date

    override fun bind(holder: nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy.ListingTypeEpoxyModel.Holder) {
        super.bind(holder)
        holder.bindData(listingType, onListingTypeSelected, endTime)
    }

    /**
     * Keeps the callback from the latest bind, so taps on a reused view reach the callback of
     * whichever model was bound last.
     */
    class Holder : BaseEpoxyHolder() {

        private var selectionState = ListingType.NONE
        private lateinit var onListingTypeSelected: (ListingType) -> Unit
        /**
         * Each toggle has its own TransitionDrawable, so one border can fade in while the other is
         * reset on its own.
         */
        private lateinit var auctionBorderTransitionDrawable: TransitionDrawable
        private lateinit var classifiedBorderTransitionDrawable: TransitionDrawable

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            auctionBorderTransitionDrawable = itemView.createBorderTransitionDrawable()
            classifiedBorderTransitionDrawable = itemView.createBorderTransitionDrawable()

            // The toggle backgrounds are replaced here once, so later selection changes only start
            // or reset transitions and never swap backgrounds.
            ViewCompat.setBackground(itemView.findViewById<LinearLayout>(R.id.classifiedToggleLayout), classifiedBorderTransitionDrawable)
            ViewCompat.setBackground(itemView.findViewById<LinearLayout>(R.id.auctionToggleLayout), auctionBorderTransitionDrawable)

            // Taps use the default notifyListener of true, so onListingTypeSelected must already
            // be assigned by bindData before the user can tap.
            itemView.findViewById<LinearLayout>(R.id.classifiedToggleLayout).setOnClickListener {
                updateSelection(ListingType.CLASSIFIED)
            }
            itemView.findViewById<LinearLayout>(R.id.auctionToggleLayout).setOnClickListener {
                updateSelection(ListingType.AUCTION)
            }
        }

        fun bindData(
            listingType: ListingType,
            onListingTypeSelected: (ListingType) -> Unit,
            endTime: Date
        ) {
            this.onListingTypeSelected = onListingTypeSelected

            // Passing false applies the model's type to the views without invoking the callback;
            // only taps report a selection.
            updateSelection(listingType, false)

            // The string resource takes the formatted end time as its argument, and AUCTION
            // selects the auction wording while the other types share the general wording.
            itemView.findViewById<TextView>(R.id.endTimeTextView).text =
                itemView?.context?.getString(
                    getListingClosesTextRes(listingType),
                    DateFormatter.format(endTime, "EEE d MMMM, h:mma")
                )
        }

        @StringRes
        private fun getListingClosesTextRes(type: ListingType): Int {
            // This is an exhaustive when expression, so adding a ListingType value will not
            // compile until a branch is added here.
            return when (type) {
                ListingType.NONE -> R.string.car_sell_summary_listing_closes
                ListingType.CLASSIFIED -> R.string.car_sell_summary_listing_closes
                ListingType.AUCTION -> R.string.car_sell_summary_auction_closes
            }
        }

        /**
         * Highlights the chosen toggle and clears the other: the chosen border runs its transition
         * over 250 ms, the other border resets to its first layer, and the radio checks and text
         * colours swap between kevin_blue and black.
         */
        private fun updateSelection(
            selectionState: ListingType,
            notifyListener: Boolean = true
        ) {
            with(itemView) {
                when (selectionState) {
                    ListingType.CLASSIFIED -> {
                        // The other drawable is reset before this one starts, so switching from
                        // auction snaps the auction border back while the classified border fades
                        // in.
                        auctionBorderTransitionDrawable.resetTransition()
                        classifiedBorderTransitionDrawable.startTransition(250)
                        findViewById<LinearLayout>(R.id.classifiedToggleLayout)
                            .findViewById<RadioButton>(R.id.classifiedToggle).isChecked = true
                        findViewById<LinearLayout>(R.id.classifiedToggleLayout)
                            .findViewById<TextView>(R.id.classifiedToggleText).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.kevin_blue
                                )
                            )
                        findViewById<LinearLayout>(R.id.auctionToggleLayout)
                            .findViewById<RadioButton>(R.id.auctionToggle).isChecked = false
                        findViewById<LinearLayout>(R.id.auctionToggleLayout)
                            .findViewById<TextView>(R.id.auctionToggleText).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.black
                                )
                            )
                    }
                    ListingType.AUCTION -> {
                        classifiedBorderTransitionDrawable.resetTransition()
                        auctionBorderTransitionDrawable.startTransition(250)
                        findViewById<LinearLayout>(R.id.auctionToggleLayout)
                            .findViewById<RadioButton>(R.id.auctionToggle).isChecked = true
                        findViewById<LinearLayout>(R.id.auctionToggleLayout)
                            .findViewById<TextView>(R.id.auctionToggleText).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.kevin_blue
                                )
                            )
                        findViewById<LinearLayout>(R.id.classifiedToggleLayout)
                            .findViewById<RadioButton>(R.id.classifiedToggle).isChecked = false
                        findViewById<LinearLayout>(R.id.classifiedToggleLayout)
                            .findViewById<TextView>(R.id.classifiedToggleText).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.black
                                )
                            )
                    }
                    // NONE changes no view, so the toggle that was last highlighted stays as
                    // shown; only the stored state and the optional callback are applied.
                    ListingType.NONE -> Unit
                }

                this@Holder.selectionState = selectionState
                if (notifyListener) {
                    onListingTypeSelected.invoke(selectionState)
                }
            }
        }
    }
}

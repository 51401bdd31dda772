/*
 * Binds a two-card picker, one card for a classified listing and one for an auction, from
 * ListingTypeViewProps. bind stores the props, applies the selected type and enabled flag, fills
 * in each card's text, attaches one TransitionDrawable per card as its background, then marks the
 * selection and wires up clicks. A click goes through updateSelection, which animates the chosen
 * card's border, checks its radio button, colours its title and reports the new type through the
 * props' callback. Selections applied from bind report nothing.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.createBorderTransitionDrawable

class ListingTypeViewHolder(override val containerView: View) : ViewHolder<ListingTypeViewProps> {

    /**
     * Each card has its own drawable so one can be reset while the other runs its transition; both
     * are built once and reused on every bind.
     */
    private val auctionBorderTransitionDrawable: TransitionDrawable = containerView.createBorderTransitionDrawable()
    private val classifiedBorderTransitionDrawable: TransitionDrawable = containerView.createBorderTransitionDrawable()
    private var allowClicks = false
    /**
     * Starts at NONE, so a first bind with NONE makes setInitialSelection return early.
     */
    private var selectionState = ListingType.NONE
    /**
     * Set at the top of bind, before any listener exists, so clicks can always reach the callback.
     */
    private lateinit var data: ListingTypeViewProps

    override fun bind(data: ListingTypeViewProps) {
        this.data = data

        with(containerView) {
            setInitialSelection(data.selectedType)
            setIsEnabled(data.isEnabled)

            val classifiedCard = findViewById<View>(R.id.classifiedCard)
            val auctionCard = findViewById<View>(R.id.auctionCard)

            classifiedCard.findViewById<TextView>(R.id.cardTitleTextView).text = classifiedCard.context.getString(R.string.set_an_asking_price)
            classifiedCard.findViewById<TextView>(R.id.cardDescriptionTextView).text = classifiedCard.context.getString(R.string.car_sell_listing_type_car_classified_description)

            auctionCard.findViewById<TextView>(R.id.cardTitleTextView).text = auctionCard.context.getString(R.string.run_an_auction)
            auctionCard.findViewById<TextView>(R.id.cardDescriptionTextView).text = auctionCard.context.getString(R.string.car_sell_listing_type_car_auction_description)

            // Backgrounds are attached after setInitialSelection may already have run a
            // transition, so the drawables are in place for the updateSelection call below.
            ViewCompat.setBackground(classifiedCard, classifiedBorderTransitionDrawable)
            ViewCompat.setBackground(auctionCard, auctionBorderTransitionDrawable)

            // Runs even when setInitialSelection returned early, so the cards are redrawn for the
            // bound type without calling back into the props.
            updateSelection(data.selectedType, false)
            // Adds nothing unless setIsEnabled allowed clicks; setOnClickListener replaces any
            // earlier listener, so calling it again leaves one listener per card.
            addListeners()
        }
    }

    private fun addListeners() {
        if (allowClicks) {
            // Click listeners on the cards
            with(containerView) {
                findViewById<View>(R.id.classifiedCard).setOnClickListener {
                    updateSelection(ListingType.CLASSIFIED)
                }
                findViewById<View>(R.id.auctionCard).setOnClickListener {
                    updateSelection(ListingType.AUCTION)
                }
            }
        }
    }

    /**
     * notifyListener defaults to true for clicks; bind passes false so applying props does not
     * echo the type back through onListingTypeChanged.
     */
    private fun updateSelection(type: ListingType, notifyListener: Boolean = true) {
        with(containerView) {
            val classifiedCard = findViewById<View>(R.id.classifiedCard)
            val auctionCard = findViewById<View>(R.id.auctionCard)
            // For any other type, such as NONE, no view changes, yet selectionState is still set
            // and a click-driven call still notifies.
            when (type) {
                ListingType.CLASSIFIED -> {
                    // resetTransition snaps the other card's drawable back to its first layer,
                    // while startTransition(250) fades this card's drawable to its second layer
                    // over 250 ms.
                    auctionBorderTransitionDrawable.resetTransition()
                    classifiedBorderTransitionDrawable.startTransition(250)
                    classifiedCard.findViewById<RadioButton>(R.id.cardSelectionRadioButton).isChecked = true
                    classifiedCard.findViewById<TextView>(R.id.cardTitleTextView).setTextColor(ContextCompat.getColor(context, R.color.kevin_blue))
                    auctionCard.findViewById<RadioButton>(R.id.cardSelectionRadioButton).isChecked = false
                    auctionCard.findViewById<TextView>(R.id.cardTitleTextView).setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                ListingType.AUCTION -> {
                    classifiedBorderTransitionDrawable.resetTransition()
                    auctionBorderTransitionDrawable.startTransition(250)
                    auctionCard.findViewById<RadioButton>(R.id.cardSelectionRadioButton).isChecked = true
                    auctionCard.findViewById<TextView>(R.id.cardTitleTextView).setTextColor(ContextCompat.getColor(context, R.color.kevin_blue))
                    classifiedCard.findViewById<RadioButton>(R.id.cardSelectionRadioButton).isChecked = false
                    classifiedCard.findViewById<TextView>(R.id.cardTitleTextView).setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                else -> {
                }
            }
        }
        selectionState = type

        if (notifyListener) {
            data.onListingTypeChanged(selectionState)
        }
    }

    private fun setInitialSelection(type: ListingType) {
        // For example, if the state is already AUCTION and the props say AUCTION, this returns
        // without updating.
        if (selectionState == type) return

        selectionState = type
        updateSelection(type, false)
    }

    /**
     * Disabling dims both cards to half opacity and removes any listeners attached earlier.
     */
    private fun setIsEnabled(isEnable: Boolean) {
        // addListeners reads this flag, so it must be set before the call below and before bind's
        // own addListeners.
        allowClicks = isEnable
        if (isEnable) {
            with(containerView) {
                findViewById<View>(R.id.classifiedCard).alpha = 1f
                findViewById<View>(R.id.auctionCard).alpha = 1f
            }
            addListeners()
        } else if (!isEnable) {
            with(containerView) {
                findViewById<View>(R.id.classifiedCard).alpha = 0.5f
                findViewById<View>(R.id.auctionCard).alpha = 0.5f
                findViewById<View>(R.id.classifiedCard).setOnClickListener(null)
                findViewById<View>(R.id.auctionCard).setOnClickListener(null)
            }
        }
    }
}

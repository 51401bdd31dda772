/*
 * Shows two cards for choosing a classified listing (with an asking price) or an auction, driven
 * by ListingTypeViewProps. bind fills in the card texts, gives each card its own border
 * TransitionDrawable, applies the enabled state and current selection without notifying, and then
 * wires up click listeners. A click goes through updateSelection, which animates the chosen card's
 * border, resets the other, checks the chosen radio button, recolours the titles, stores the
 * choice and reports it through onListingTypeChanged.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType.AUCTION
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType.CLASSIFIED
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType.NONE
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.createBorderTransitionDrawable

class ListingTypeViewHolder(override val containerView: View) : ViewHolder<ListingTypeViewProps> {

    /**
     * Set at the start of bind and read by the click listeners through updateSelection. Listeners
     * are only attached inside bind, so this is set before any click can happen.
     */
    private lateinit var data: ListingTypeViewProps
    /**
     * Holds the last selection applied. It starts as NONE, so setInitialSelection does not skip a
     * first bind with CLASSIFIED or AUCTION.
     */
    private var selectionState: ListingType = NONE
    private var allowClicks: Boolean = false
    /**
     * Each card owns its own drawable, so one can run its transition while the other is reset.
     */
    private val auctionBorderTransitionDrawable: TransitionDrawable =
        containerView.createBorderTransitionDrawable()
    private val classifiedBorderTransitionDrawable: TransitionDrawable =
        containerView.createBorderTransitionDrawable()

    override fun bind(data: ListingTypeViewProps) {
        this.data = data

        with(containerView) {
            // This runs before the backgrounds are attached below. The updateSelection call
            // further down applies the selection again once both drawables are in place.
            setInitialSelection(data.selectedType)
            setIsEnabled(data.isEnabled)

            // Inside run the receiver is the card, so cardTitleTextView and
            // cardDescriptionTextView find views within this card rather than the whole container.
            classifiedCard.run {
                cardTitleTextView.text = context.getString(R.string.set_an_asking_price)
                cardDescriptionTextView.text =
                    context.getString(R.string.car_sell_listing_type_car_classified_description)
            }

            auctionCard.run {
                cardTitleTextView.text = context.getString(R.string.run_an_auction)
                cardDescriptionTextView.text =
                    context.getString(R.string.car_sell_listing_type_car_auction_description)
            }

            ViewCompat.setBackground(classifiedCard, classifiedBorderTransitionDrawable)
            ViewCompat.setBackground(auctionCard, auctionBorderTransitionDrawable)

            // Applies the selection without calling onListingTypeChanged, so binding never reports
            // a change. With NONE, neither card's look changes.
            updateSelection(data.selectedType, false)

            // Does nothing when disabled: allowClicks is false, and setIsEnabled has already
            // cleared both listeners.
            addListeners()
        }
    }

    /**
     * Listeners are attached only when enabled; disabling removes them in setIsEnabled.
     * Reattaching replaces, not stacks, the previous listener.
     */
    private fun addListeners() {
        if (allowClicks) {
            containerView.classifiedCard.setOnClickListener {
                // Clicks use the default notifyListener of true, so clicking the card that is
                // already selected restarts its border animation and reports CLASSIFIED again.
                updateSelection(CLASSIFIED)
            }

            containerView.auctionCard.setOnClickListener {
                updateSelection(AUCTION)
            }
        }
    }

    /**
     * The two branches mirror each other. For example, AUCTION resets the classified border to its
     * first layer, fades the auction border over 250 ms, checks only the auction radio button and
     * colours only the auction title kevin_blue.
     */
    private fun updateSelection(selection: ListingType, notifyListener: Boolean = true) {
        with(containerView) {
            when (selection) {
                CLASSIFIED -> {
                    auctionBorderTransitionDrawable.let {
                        it.resetTransition()
                    }
                    classifiedBorderTransitionDrawable.let {
                        it.startTransition(250)
                    }

                    classifiedCard.run {
                        cardSelectionRadioButton.isChecked = true
                        cardTitleTextView.setTextColor(
                            ContextCompat.getColor(
                                containerView.context,
                                R.color.kevin_blue
                            )
                        )
                    }
                    auctionCard.run {
                        cardSelectionRadioButton.isChecked = false
                        cardTitleTextView.setTextColor(
                            ContextCompat.getColor(
                                containerView.context,
                                R.color.black
                            )
                        )
                    }

                }

                AUCTION -> {
                    classifiedBorderTransitionDrawable.let {
                        it.resetTransition()
                    }
                    auctionBorderTransitionDrawable.let {
                        it.startTransition(250)
                    }

                    auctionCard.run {
                        cardSelectionRadioButton.isChecked = true
                        cardTitleTextView.setTextColor(
                            ContextCompat.getColor(
                                containerView.context,
                                R.color.kevin_blue
                            )
                        )
                    }
                    classifiedCard.run {
                        cardSelectionRadioButton.isChecked = false
                        cardTitleTextView.setTextColor(
                            ContextCompat.getColor(
                                containerView.context,
                                R.color.black
                            )
                        )
                    }
                }

                else -> {
                }
            }

            // This is recorded even for NONE, which leaves both cards as they were.
            selectionState = selection

            if (notifyListener) {
                data.onListingTypeChanged(selectionState)
            }
        }
    }

    private fun setInitialSelection(selection: ListingType) {
        // Skips the work when the holder already shows this type, for example on a rebind with an
        // unchanged selection; bind still reapplies it afterwards.
        if (selectionState == selection) return

        selectionState = selection

        // Create initial border based on listing type.
        when (selectionState) {
            CLASSIFIED -> {
                updateSelection(CLASSIFIED, false)
            }
            AUCTION -> {
                updateSelection(AUCTION, false)
            }
            else -> {
            }
        }
    }

    /**
     * Disabled cards are drawn at half alpha and lose their click listeners, so the choice cannot
     * change until a later bind enables them.
     */
    private fun setIsEnabled(enabled: Boolean) {
        allowClicks = enabled

        with(containerView) {
            when {
                enabled -> {
                    classifiedCard.alpha = 1f
                    auctionCard.alpha = 1f

                    addListeners()
                }
                !enabled -> {
                    classifiedCard.alpha = 0.5f
                    auctionCard.alpha = 0.5f
                    classifiedCard.setOnClickListener(null)
                    auctionCard.setOnClickListener(null)
                }
            }
        }
    }
}

/**
 * Each access runs findViewById again with no caching, and the lookup is relative to whichever
 * View is the receiver.
 */
private val View.classifiedCard: View
    get() = findViewById(R.id.classifiedCard)

private val View.auctionCard: View
    get() = findViewById(R.id.auctionCard)

private val View.cardTitleTextView: TextView
    get() = findViewById(R.id.cardTitleTextView)

private val View.cardDescriptionTextView: TextView
    get() = findViewById(R.id.cardDescriptionTextView)

private val View.cardSelectionRadioButton: RadioButton
    get() = findViewById(R.id.cardSelectionRadioButton)

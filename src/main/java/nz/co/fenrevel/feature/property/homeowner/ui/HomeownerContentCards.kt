package nz.co.fenrevel.feature.property.homeowner.ui

import com.braze.models.cards.Card
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory

/**
 * The homeowner's content cards and the factory of the adapter that shows them.
 */
data class HomeownerContentCards(
    val cards: List<Card>,
    val adapterFactory: BrazeContentCardsAdapterFactory,
)

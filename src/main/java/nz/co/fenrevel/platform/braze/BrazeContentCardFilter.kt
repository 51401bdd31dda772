package nz.co.fenrevel.platform.braze

import com.braze.models.cards.Card
import nz.co.fenrevel.braze.filterContentCards as filterCards

/**
 * The cards to show on the surface [viewId], at most [cardLimit]; see the card filter of the
 * Braze module for the ordering and pinning rules.
 */
internal fun filterContentCards(cards: List<Card>, viewId: String, cardLimit: Int): List<Card> =
    cards.filterCards(viewId, cardLimit)

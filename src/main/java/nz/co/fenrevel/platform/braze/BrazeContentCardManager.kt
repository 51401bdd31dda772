/*
 * Reads and refreshes Braze content cards. Each method looks up the Braze instance for the stored
 * context on every call, so no card state is kept here.
 */
package nz.co.fenrevel.platform.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.cards.Card
import nz.co.fenrevel.platform.braze.api.BrazeViewId

class BrazeContentCardManager(
    private val context: Context
) : nz.co.fenrevel.platform.braze.api.BrazeContentCardManager {

    override fun requestContentCardRefresh() {
        Braze.getInstance(context).requestContentCardsRefresh()
    }

    override fun getContentCards(viewId: BrazeViewId, cardLimit: Int): List<Card> {
        val cards = Braze.getInstance(context).getCachedContentCards()?.toMutableList()
        // A null cache yields an empty list; otherwise the mutable copy goes to filterContentCards
        // with the view id's value and the card limit.
        return cards?.let { filterContentCards(it, viewId.value, cardLimit) } ?: ArrayList()
    }

    /**
     * A null cache counts as empty.
     */
    override fun isBrazeContentCardCacheEmpty(): Boolean =
        Braze.getInstance(context).getCachedContentCards()?.isEmpty() ?: true
}

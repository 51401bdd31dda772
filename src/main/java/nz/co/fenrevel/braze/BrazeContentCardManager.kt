/*
 * Wraps the Braze SDK singleton to request a content-card refresh, return the cached cards
 * filtered by filterContentCards for one view, and report whether the cache is empty.
 */
package nz.co.fenrevel.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.cards.Card

public class BrazeContentCardManager(private val context: Context) :
    nz.co.fenrevel.braze.api.BrazeContentCardManager {
    public override fun requestContentCardRefresh() {
        Braze.getInstance(context).requestContentCardsRefresh()
    }

    public override fun getContentCards(viewId: String, cardLimit: Int): List<Card> {
        // A null cache yields an empty list rather than an error.
        return Braze.getInstance(context).getCachedContentCards()?.toMutableList()
            ?.filterContentCards(viewId, cardLimit) ?: mutableListOf()
    }

    public override fun isBrazeContentCardCacheEmpty(): Boolean {
        // A null cache counts as empty.
        return Braze.getInstance(context).getCachedContentCards()?.isEmpty() ?: true
    }
}

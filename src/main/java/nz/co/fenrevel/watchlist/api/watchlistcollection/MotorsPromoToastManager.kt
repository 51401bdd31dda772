package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the motors promo entry toast when a member watchlists a car listing (search results and
 * listing details).
 */
interface MotorsPromoToastManager {

    /**
     * @param isEligible whether the listing qualifies for the promo (a car listing)
     * @param scope the [CoroutineScope] the check and the toast run in
     */
    fun showToastIfEligible(context: Context, isEligible: Boolean, scope: CoroutineScope)
}

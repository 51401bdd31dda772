/*
 * The contract for the listing offers view model: callers set scope, trigger either fetch, and
 * observe offersViewState for the results.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing

import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope

@Instrumented
interface ListingOffersViewModel  {

    var scope: CoroutineScope
    val offersViewState: MutableLiveData<ListingOfferViewState>
    fun getBuyerOffer(listingId: String)
    fun getNumOffers(listingId: String)
}

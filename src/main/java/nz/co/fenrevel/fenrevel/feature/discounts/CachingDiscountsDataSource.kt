/*
 * Puts an in-memory cache in front of the API discounts source, reusing the last fetched list for
 * five minutes. Freshness is checked when retrieveFeeDiscounts is called, not when its Single is
 * subscribed.
 */
package nz.co.fenrevel.fenrevel.feature.discounts

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.fenrevel.util.clock.Clock
import nz.co.fenrevel.wrapper.model.Discount

@Instrumented
class CachingDiscountsDataSource(
    private val apiDiscountsDataSource: ApiDiscountsDataSource,
    private val clock: Clock,
) {
    private var cachedDiscounts: List<Discount>? = null
    private var lastSet: Long = 0

    private fun setCachedDiscounts(discounts: List<Discount>) {
        lastSet = clock.millis()
        cachedDiscounts = discounts
    }

    fun retrieveFeeDiscounts(): Single<List<Discount>> =
        if (isCacheValid()) {
            Single.just(cachedDiscounts!!)
        } else {
            apiDiscountsDataSource
                .retrieveFeeDiscounts()
                .map {
                    // Only a successful fetch is stored; an error leaves the old list and time
                    // unchanged.
                    setCachedDiscounts(it)
                    it
                }
        }

    /**
     * The limit is 1000 * 60 * 5 = 300,000 ms. Stored at 1,000,000, a call at 1,299,999 reuses the
     * list; a call at 1,300,000 refetches.
     */
    private fun isCacheValid(): Boolean =
        (clock.millis() - lastSet) < (1000 * 60 * 5)
}

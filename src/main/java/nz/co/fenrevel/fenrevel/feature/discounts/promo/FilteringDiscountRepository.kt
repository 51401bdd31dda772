/*
 * Finds the first success-fee discount from the caching data source that has not ended yet, using
 * the injected clock for the time check. The result is an empty Maybe when no discount passes.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.promo

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.discounts.CachingDiscountsDataSource
import nz.co.fenrevel.fenrevel.util.clock.Clock
import nz.co.fenrevel.wrapper.model.Discount

@Instrumented
class FilteringDiscountRepository(
    private val discountsDataSource: CachingDiscountsDataSource,
    private val clock: Clock
) : PromotionalDiscountRepository {

    /**
     * Filter fees on
     * (a) promotional
     * (b) current
     * and pick the first which complies
     */
    override fun loadDiscount(): Maybe<Discount> {
        // The list is flattened to single discounts so each filter is applied per item. A discount
        // with a null end date always counts as current.
        return discountsDataSource.retrieveFeeDiscounts()
            .flattenAsObservable { it }
            .filter { it.type == Discount.Type.SUCCESS_FEE }
            .filter { it.endDate?.let { stillCurrent(it) } ?: true }
            .firstElement()
    }

    private fun stillCurrent(endDate: Date): Boolean {
        // The check is inclusive: when the clock reads exactly endDate.time, the discount still
        // counts as current.
        return clock.millis() <= endDate.time
    }

}

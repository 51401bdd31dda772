/*
 * Contract for loading at most one promotional discount as a Maybe. Both the filtering repository
 * and the mystery box decorator implement it.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.promo

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import nz.co.fenrevel.wrapper.model.Discount

@Instrumented
interface PromotionalDiscountRepository {

    /**
     * Load the discount
     */
    fun loadDiscount(): Maybe<Discount>

}

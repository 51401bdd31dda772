/*
 * Passes the delegate's discount through unchanged while keeping the mystery box in step with it.
 * An empty result clears the box. A found discount first has expired boxes deleted, then may get a
 * new box.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.promo

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager
import nz.co.fenrevel.wrapper.model.Discount

/**
 * A decorator for [PromotionalDiscountRepository] which manages the mystery box in activity feed
 */
@Instrumented
class MysteryBoxManagingDiscountRepository(
    private val delegate: PromotionalDiscountRepository,
    private val mysteryBoxManager: MysteryBoxManager,
) : PromotionalDiscountRepository {

    override fun loadDiscount(): Maybe<Discount> {
        return delegate.loadDiscount()
            .doOnComplete {
                // For a Maybe this fires only on empty completion, never alongside a success. An
                // error triggers neither side effect, and the effects repeat on each subscription.
                mysteryBoxManager.clear()
            }
            .doOnSuccess { successFeeDiscount ->
                mysteryBoxManager.deleteExpired()
                mysteryBoxManager.createMysteryBoxIfNecessary(successFeeDiscount)
            }

    }

}

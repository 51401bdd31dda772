/*
 * Builds the promotional discount repository by wrapping the filtering repository in the mystery
 * box decorator. Callers of PromotionalDiscountRepository get the filtered discount along with
 * mystery box upkeep.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.promo

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager

@Instrumented
object DiscountsModule {

    fun providePromotionalDiscountRepository(
        filteringDiscountRepository: FilteringDiscountRepository,
        mysteryBoxManager: MysteryBoxManager
    ): PromotionalDiscountRepository {
        return MysteryBoxManagingDiscountRepository(filteringDiscountRepository, mysteryBoxManager)
    }

}

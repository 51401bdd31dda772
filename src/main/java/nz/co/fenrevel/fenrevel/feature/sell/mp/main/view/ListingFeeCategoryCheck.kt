/*
 * Exposes a MarketplaceSellViewModel check as a Function1 from a nullable CategoryState to
 * Boolean; invoke returns whatever isListingFeeCategory answers, passing a null category straight
 * through.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class ListingFeeCategoryCheck(private val receiver: MarketplaceSellViewModel) :
    Function1<CategoryState?, Boolean> {
    override fun invoke(category: CategoryState?) = receiver.isListingFeeCategory(category)
}

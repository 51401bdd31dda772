/*
 * Adapts a MarketplaceSellViewModel to a CategoryState callback for onSuggestedCategorySelection;
 * unlike ListingFeeCategoryCheck, its parameter is non-null, so a null category cannot be passed
 * through.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class SuggestedCategorySelectionAction(private val receiver: MarketplaceSellViewModel) :
    Function1<CategoryState, Unit> {
    override fun invoke(category: CategoryState) = receiver.onSuggestedCategorySelection(category)
}

/*
 * Event carrying a chosen category state plus two flags, isFromTree and isListingFeeCategory, with
 * equals and hashCode written over all three fields so two events with equal fields compare equal
 * and hash alike.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
class CategorySelected(
    val categorySellState: CategoryState,
    val isFromTree: Boolean,
    val isListingFeeCategory: Boolean
) : MarketplaceSellEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategorySelected) return false

        if (categorySellState != other.categorySellState) return false
        if (isFromTree != other.isFromTree) return false
        return isListingFeeCategory == other.isListingFeeCategory
    }

    /**
     * Folds fields in declaration order with the 31 multiplier; for category hash h with
     * isFromTree false and isListingFeeCategory true, this gives (h*31+1237)*31+1231.
     */
    override fun hashCode(): Int {
        var result = categorySellState.hashCode()
        result = 31 * result + isFromTree.hashCode()
        result = 31 * result + isListingFeeCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategorySelected(categorySellState=$categorySellState, isFromTree=$isFromTree, isListingFeeCategory=$isListingFeeCategory)"
    }

}

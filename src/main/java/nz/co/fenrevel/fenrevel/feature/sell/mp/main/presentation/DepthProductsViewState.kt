/*
 * Fee and category data for depth products: subtitle, fee strings, a second-category flag and an
 * optional secondary category selection state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DepthProductsViewState(
    val subTitle: String?,
    val subTitleFee: String,
    val canAddSecondCategory: Boolean,
    val secondaryCategoryViewState: CategorySelectionViewState?,
    val addCategoryFee: String,
    val secondaryCategoryFee: String,
    val isListingFeeCategory: Boolean
)

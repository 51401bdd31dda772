/*
 * View event carrying the listing id and SellingMode that are needed to open the selling summary.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

@Instrumented
data class OpenSellingSummary(
    val listingId: String,
    val sellingMode: SellingMode,
) : PromotionViewEvent()

/*
 * Gathers the display values for a sold listing into one immutable SummaryState subtype: header
 * text, feedback flags, buyer details, price, tax and payment strings, and sale status.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.model.Sale

/**
 * Only the header, subtitle and three flags are required. Every other field except saleStatusList
 * may be null, so readers must handle absence. saleStatus can be null even though saleStatusList,
 * which may be empty, is never null.
 */
@Instrumented
data class SoldState(
    val header: String,
    val subTitle: String,
    val isSellerFeedbackPlaced: Boolean,
    val isBuyerFeedbackPlaced: Boolean,
    val buyerNickName: String?,
    val buyerEmail: String?,
    val buyerFeedbackData: FeedbackUiData?,
    val soldPrice: String?,
    val shippingDescription: String?,
    val shippingPrice: String?,
    val totalPrice: String?,
    val taxDescription: String?,
    val taxAmount: String?,
    val afterPayId: String?,
    val paymentMethod: String?,
    val paymentReceivedDate: String?,
    val saleReference: String?,
    val canSellSimilar: Boolean,
    val saleStatus: Sale.SaleStatus?,
    val saleStatusList: List<Sale.SaleStatus>,
) : SummaryState()

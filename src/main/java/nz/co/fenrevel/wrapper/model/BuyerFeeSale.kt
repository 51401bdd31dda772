/*
 * Holds a buyer-fee record built by Jackson from the JSON keys in each @JsonProperty, and is
 * Parcelable so it can be passed between Android components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore

/**
 * All nine fields are nullable, and only the four public ones are readable outside; the five
 * private ones still take part in equals, hashCode, toString and parceling.
 */
@Parcelize
data class BuyerFeeSale @JsonCreator constructor(
    @JsonProperty("FeesApplyToPaymentMethods")
    private val feesApplyToPaymentMethods: List<Int>?,
    @JsonProperty("BuyerFeeLink")
    private val buyerFeeLink: String?,
    @JsonProperty("BuyerFeeCallToActionMessage")
    private val buyerFeeCallToActionMessage: String?,
    @JsonProperty("BuyerFeeIconUrl")
    private val buyerFeeIconUrl: String?,
    @JsonProperty("BuyerFeeName")
    val buyerFeeName: String?,
    @JsonProperty("LearnMore")
    val learnMore: LearnMore?,
    @JsonProperty("BuyerFeePrice")
    val buyerFeePrice: Double?,
    @JsonProperty("BuyerFeeSaleStatus")
    val buyerFeeSaleStatus: Int?,
    @JsonProperty("BuyerFeePriceMessage")
    private val buyerFeePriceMessage: String?
) : Parcelable

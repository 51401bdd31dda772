/*
 * Gathers a buyer fee description parsed from JSON by Jackson (tiers, payment method ids, buy now,
 * MAO and bid fees, icon, name, learn-more and fee-line parts) and makes it Parcelable so it can
 * pass between Android components. writeToParcel lays out the nine fields in constructor order,
 * and createFromParcel reads them back in exactly that order, so the two must change together.
 * Nullable lists and nested objects are preceded by an int flag, 0 for null and 1 for present,
 * while strings rely on the Parcel's own null handling.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyerFeeInfo @JsonCreator constructor(
    @JsonProperty("BuyerFeeTiers") val buyerFeeTiers: List<BuyerFeeTier>?,
    @JsonProperty("FeesApplyToPaymentMethods") private val feesApplyToPaymentMethods: List<Int>?,
    @JsonProperty("BuyNowFees") val buyNowFees: BuyNowFees?,
    @JsonProperty("MAOFees") val maofees: MAOFees?,
    @JsonProperty("BidFees") val bidFees: BidFees?,
    @JsonProperty("BuyerFeeIconUrl") private val buyerFeeIconUrl: String?,
    @JsonProperty("BuyerFeeName") val buyerFeeName: String?,
    @JsonProperty("LearnMore") val learnMore: LearnMore?,
    @JsonProperty("LdpFeeLine") val ldpFeeLine: LdpFeeLine?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.buyerFeeTiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list is written as flag 1, then its size, then each item, so two tiers give 1, 2,
            // tier one, tier two; an empty list writes 1, 0 and reads back as an empty list, not
            // null.
            dest.writeInt(this.buyerFeeTiers.size)
            for (buyerFeeTiersItem in this.buyerFeeTiers) {
                // Each tier writes itself inline with no flag of its own, so the reader calls
                // BuyerFeeTier.CREATOR once per counted item.
                buyerFeeTiersItem.writeToParcel(dest, flags)
            }
        }
        if (this.feesApplyToPaymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.feesApplyToPaymentMethods.size)
            for (feesApplyToPaymentMethodsItem in this.feesApplyToPaymentMethods) {
                dest.writeInt(feesApplyToPaymentMethodsItem)
            }
        }
        if (this.buyNowFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects follow their flag inline, so the reader must call the matching
            // CREATOR at the same position.
            this.buyNowFees.writeToParcel(dest, flags)
        }
        if (this.maofees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.maofees.writeToParcel(dest, flags)
        }
        if (this.bidFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.bidFees.writeToParcel(dest, flags)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(this.buyerFeeIconUrl)
        dest.writeString(this.buyerFeeName)
        if (this.learnMore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.learnMore.writeToParcel(dest, flags)
        }
        if (this.ldpFeeLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.ldpFeeLine.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerFeeInfo> = object : Parcelable.Creator<BuyerFeeInfo> {
            override fun createFromParcel(source: Parcel): BuyerFeeInfo = BuyerFeeInfo(
                if (source.readInt() == 0) null else {
                    val buyerFeeTiersSize = source.readInt()
                    val buyerFeeTiers = ArrayList<BuyerFeeTier>(buyerFeeTiersSize)
                    for (i in 0 until buyerFeeTiersSize) {
                        buyerFeeTiers.add(BuyerFeeTier.CREATOR.createFromParcel(source))
                    }
                    buyerFeeTiers
                },
                if (source.readInt() == 0) null else {
                    val feesApplyToPaymentMethodsSize = source.readInt()
                    val feesApplyToPaymentMethods = ArrayList<Int>(feesApplyToPaymentMethodsSize)
                    for (j in 0 until feesApplyToPaymentMethodsSize) {
                        feesApplyToPaymentMethods.add(source.readInt())
                    }
                    feesApplyToPaymentMethods
                },
                if (source.readInt() == 0) null else BuyNowFees.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else MAOFees.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else BidFees.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else LearnMore.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else LdpFeeLine.CREATOR.createFromParcel(source)
            )

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<BuyerFeeInfo?> = arrayOfNulls(size)
        }
    }
}

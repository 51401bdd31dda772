/*
 * Represents one page of offers from a list response, with paging totals, an optional maximum
 * offer count and a classified flag. Jackson builds it from the JSON keys. writeToParcel flattens
 * the fields into ints and nested Offer parcels, and createFromParcel reads them back in the
 * identical order.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.offers.Offer

@Instrumented
data class OfferListResponse @JsonCreator constructor(
    @JsonProperty("TotalCount") private val totalCount: Int,
    @JsonProperty("Page") private val page: Int,
    @JsonProperty("PageSize") private val pageSize: Int,
    @JsonProperty("MaximumOffers") val maximumOffers: Int?,
    @JsonProperty("List") val offers: List<Offer>,
    @JsonProperty("IsClassified") val isClassified: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalCount)
        writeInt(page)
        writeInt(pageSize)
        // A presence flag lets null survive the round trip, so 5 is written as 1 then 5, and null
        // as a lone 0.
        if (maximumOffers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maximumOffers)
        }
        // The count is written before the offers so that the reader knows how many Offer.CREATOR
        // reads to make.
        writeInt(offers.size)
        offers.forEach { it.writeToParcel(dest, flags) }
        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        writeInt(if (isClassified) 1 else 0)
    }

    @Instrumented
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferListResponse> = object : Parcelable.Creator<OfferListResponse> {
            override fun createFromParcel(parcel: Parcel): OfferListResponse = with(parcel) {
                OfferListResponse(
                    totalCount = readInt(),
                    page = readInt(),
                    pageSize = readInt(),
                    maximumOffers = if (readInt() == 0) null else readInt(),
                    offers = (0 until readInt()).map { Offer.CREATOR.createFromParcel(parcel) }.toList(),
                    isClassified = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OfferListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Wraps a list of product summaries and an optional sqid, built from JSON by Jackson and copied
 * through an Android Parcel. The layout is a count, then each ProductSummary in its own layout,
 * then the string, and createFromParcel reads them in exactly that order.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductSummariesResponse @JsonCreator constructor(
    @JsonProperty("Summaries") val summaries: List<ProductSummary>,
    @JsonProperty("Sqid") val sqid: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading count tells the reader how many times to loop. For two summaries, the parcel
        // holds 2, then both summaries, then sqid.
        parcel.writeInt(summaries.size)
        summaries.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sqid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSummariesResponse> {
            override fun createFromParcel(parcel: Parcel): ProductSummariesResponse =
                with(parcel) {
                    // This count must be read before any summary, since the summaries start right
                    // after it.
                    val summaryCount = readInt()
                    val productSummaries = ArrayList<ProductSummary>(summaryCount)
                        .also { list ->
                            repeat(summaryCount) {
                                list.add(ProductSummary.CREATOR.createFromParcel(parcel))
                            }
                        }
                    val sqid = readString()
                    ProductSummariesResponse(productSummaries, sqid)
                }

            override fun newArray(size: Int): Array<ProductSummariesResponse?> =
                arrayOfNulls(size)
        }
    }

}

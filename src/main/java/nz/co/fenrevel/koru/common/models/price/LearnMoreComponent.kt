/*
 * Models the learn-more content attached to a price row, with an optional rate table of purchase
 * ranges and service fees, and flattens it into an Android Parcel. LearnMoreComponent writes its
 * strings, then a presence flag and the nested Rates inline, and Rates in turn writes its RateItem
 * entries one after another. Each parcel constructor must read fields in exactly the order its
 * writeToParcel wrote them, because the parcel holds no field names.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LearnMoreComponent(
    val body: String?,
    val dismissLabel: String?,
    val learnMoreLink: String?,
    val rates: Rates?,
    val title: String?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the flag int is read only after the third
     * string and just before the Rates fields it guards; moving any argument would misalign every
     * read after it.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Rates.CREATOR.createFromParcel(parcel), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(dismissLabel)
        parcel.writeString(learnMoreLink)
        // A leading 0/1 marks whether the rates follow
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Rates writes its fields straight into this parcel with no length or type marker, so
            // the reader must hand the same parcel to Rates.CREATOR at this exact point.
            rates.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    data class Rates(
        val purchaseRangeHeader: String?,
        val serviceFeeHeader: String?,
        val rateItems: List<RateItem>?
    ) : Parcelable {
        /**
         * The inner readInt runs before any item and gives the list size; for two items the stream
         * holds 1, 2, then two strings per item, while a null list is just 0.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else List(parcel.readInt()) { RateItem.CREATOR.createFromParcel(parcel) })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(purchaseRangeHeader)
            parcel.writeString(serviceFeeHeader)
            // A leading 0/1 marks whether the list follows, then its size and items
            if (rateItems == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rateItems.size)
                for (item in rateItems) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the class exposes a static Rates.CREATOR field, the name Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Rates> {
            override fun createFromParcel(parcel: Parcel): Rates {
                return Rates(parcel)
            }

            override fun newArray(size: Int): Array<Rates?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Instrumented
    data class RateItem(
        val purchaseRange: String?,
        val serviceFee: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(purchaseRange)
            parcel.writeString(serviceFee)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RateItem> {
            override fun createFromParcel(parcel: Parcel): RateItem {
                return RateItem(parcel)
            }

            override fun newArray(size: Int): Array<RateItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnMoreComponent> = object : Parcelable.Creator<LearnMoreComponent> {
            override fun createFromParcel(parcel: Parcel): LearnMoreComponent {
                return LearnMoreComponent(parcel)
            }

            override fun newArray(size: Int): Array<LearnMoreComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}

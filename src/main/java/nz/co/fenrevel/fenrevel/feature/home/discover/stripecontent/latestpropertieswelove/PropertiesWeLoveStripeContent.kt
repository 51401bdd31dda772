/*
 * Stripe content for the latest-properties-we-love section. Its type is fixed to
 * LATEST_PROPERTIES_WE_LOVE, and it holds a header plus a list of properties. It is parcelled by
 * hand: writeToParcel writes the header, then the list size, then each property. Creator reads the
 * values back in exactly that order.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertyWeLove

@Instrumented
internal class PropertiesWeLoveStripeContent(
    private val header: String,
    var propertiesWeLove: List<PropertyWeLove> = emptyList()
) : StripeContent(DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue, header) {

    override val itemCount: Int get() = propertiesWeLove.size

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel, or the reads shift and produce garbage.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeInt(propertiesWeLove.size)
        propertiesWeLove.forEach { it.writeToParcel(dest, flags) }
    }

    @Instrumented
    class Creator : Parcelable.Creator<PropertiesWeLoveStripeContent> {
        override fun createFromParcel(parcel: Parcel): PropertiesWeLoveStripeContent {
            // The header was written from a non-null String, so reading it back gives a non-null
            // value here.
            val header = parcel.readString()!!
            val listSize = parcel.readInt()
            val propertiesWeLove = mutableListOf<PropertyWeLove>()
            // The stored count drives the loop. For example, a count of 3 reads three
            // PropertyWeLove records in a row.
            repeat(listSize) {
                propertiesWeLove.add(parcelableCreator<PropertyWeLove>().createFromParcel(parcel))
            }
            return PropertiesWeLoveStripeContent(
                header = header,
                propertiesWeLove = propertiesWeLove
            )
        }

        override fun newArray(size: Int): Array<PropertiesWeLoveStripeContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesWeLoveStripeContent> = Creator()
    }
}

/*
 * Groups price rows with their total and parcels them as a row count, each row in turn, then the
 * total, with no presence flags since neither field is nullable.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceSummary(
    val components: List<PriceComponent>,
    val total: PriceTotal
) : Parcelable {
    /**
     * The count is read first; a stored 0 gives an empty list and the total follows at once. A row
     * that reads more or less than it wrote would shift the total's fields.
     */
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { PriceComponent.CREATOR.createFromParcel(parcel) }, PriceTotal.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(components.size)
        for (component in components) {
            component.writeToParcel(parcel, flags)
        }
        total.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceSummary> {
        override fun createFromParcel(parcel: Parcel): PriceSummary {
            return PriceSummary(parcel)
        }

        override fun newArray(size: Int): Array<PriceSummary?> {
            return arrayOfNulls(size)
        }
    }
}

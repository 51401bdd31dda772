/*
 * Carries the tax details shown for a listing's delivery country and lets them cross an Android
 * Parcel. writeToParcel writes each field in a fixed order, and Creator reads the fields back in
 * that same order.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.TaxType

@Instrumented
data class TaxInfoViewProps(
    override val itemId: String = TaxInfoViewProps::class.java.simpleName,
    val taxType: TaxType,
    val countryShort: String,
    val name: String,
    val isAdded: Boolean,
    val url: String,
    var countryLocalised: String? = null
) : ViewProps, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        // The enum is stored by name and restored with TaxType.valueOf, which throws if the name
        // is unknown.
        dest.writeString(taxType.name)
        dest.writeString(countryShort)
        dest.writeString(name)
        // Stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isAdded) 1 else 0)
        dest.writeString(url)
        dest.writeString(countryLocalised)
    }

    @Instrumented
    class Creator : Parcelable.Creator<TaxInfoViewProps> {
        /**
         * Reads must match the write order exactly, or values land in the wrong fields. Each !!
         * throws if a required string comes back null, while countryLocalised alone may be null.
         */
        override fun createFromParcel(parcel: Parcel) = TaxInfoViewProps(
            parcel.readString()!!,
            TaxType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TaxInfoViewProps?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxInfoViewProps> = Creator()
    }
}

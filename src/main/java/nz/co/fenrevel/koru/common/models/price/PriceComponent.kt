/*
 * Holds one labelled price row with an optional icon, learn-more content and subtitle. It parcels
 * the row as two strings followed by three flag-guarded optional parts in the fixed order icon,
 * learn-more, subtitle.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
data class PriceComponent(
    val label: String,
    val value: String,
    val icon: Icon? = null,
    val learnMoreComponent: LearnMoreComponent? = null,
    val subtitle: Subtitle? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LearnMoreComponent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Subtitle>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // Each optional part is preceded by 0 (absent) or 1 (present)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        // This flag order must match the constructor's read order, or the learn-more and subtitle
        // data would be read as each other.
        if (learnMoreComponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            learnMoreComponent.writeToParcel(parcel, flags)
        }
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceComponent> {
        override fun createFromParcel(parcel: Parcel): PriceComponent {
            return PriceComponent(parcel)
        }

        override fun newArray(size: Int): Array<PriceComponent?> {
            return arrayOfNulls(size)
        }
    }
}

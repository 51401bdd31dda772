/*
 * Holds one selectable value of a category attribute, with a required title and an optional
 * display name, in Parcelable form. The two strings are written title first and read back in that
 * same order. CategoryAttribute embeds these writes inside its own parcel, so this layout must
 * stay in step with both readers.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryAttributeOption(
    val title: String,
    val displayName: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryAttributeOption> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryAttributeOption> {
        override fun createFromParcel(parcel: Parcel): CategoryAttributeOption {
            return CategoryAttributeOption(
                title = parcel.readString()!!,
                displayName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CategoryAttributeOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(displayName)
    }
}

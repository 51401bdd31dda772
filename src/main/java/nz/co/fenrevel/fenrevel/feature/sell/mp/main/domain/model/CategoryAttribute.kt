/*
 * Describes a category attribute with a title, an optional display title and its list of options,
 * in Parcelable form. writeToParcel writes the two strings, then the option count, then each
 * option through its own writeToParcel. Creator reads them back in that order, handing each option
 * to CategoryAttributeOption.CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryAttribute(
    val title: String,
    val displayTitle: String?,
    val options: List<CategoryAttributeOption>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryAttribute> {
        override fun createFromParcel(parcel: Parcel): CategoryAttribute {
            // title comes from a non-null property, so the !! expects a string here, while
            // displayTitle may read back as null.
            return CategoryAttribute(
                title = parcel.readString()!!,
                displayTitle = parcel.readString(),
                options = buildList {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CategoryAttributeOption.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryAttribute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(displayTitle)
        options.let { options ->
            dest.writeInt(options.size)
            // Options are written inline in list order with no separators, so the reader must
            // consume exactly size options in sequence.
            options.forEach { it.writeToParcel(dest, flags) }
        }
    }
}

/*
 * Holds a category's mcat, name and count as strings and makes it Parcelable by hand, so it can be
 * passed inside a Bundle.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val mcat: String,
    val name: String,
    val count: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mcat)
        dest.writeString(name)
        dest.writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them; a null string throws at
     * the !! assertion.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}

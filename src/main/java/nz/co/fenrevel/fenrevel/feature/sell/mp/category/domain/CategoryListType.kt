/*
 * Sends the three list kinds through a Parcel by writing each constant's name and reading it back
 * with valueOf. CREATOR is the static field Android's Parcelable lookup requires.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

import android.os.Parcel
import android.os.Parcelable

enum class CategoryListType ( ) : Parcelable {
    CATEGORY_LIST,
    SUGGESTED_CATEGORIES,
    SEARCH_RESULTS;

    override fun describeContents() = 0;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name);

    class Creator : Parcelable.Creator<CategoryListType> {
        /**
         * A name that matches no constant makes valueOf throw IllegalArgumentException. A null
         * string fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryListType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<CategoryListType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListType> = Creator()
    }
}

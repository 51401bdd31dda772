/*
 * Enumerates three list kinds and makes them parcelable by writing each constant's name and
 * reading it back by name.
 */
package nz.co.fenrevel.feature.categorytree.domain

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CategoryListType : Parcelable {
    CATEGORY_LIST,
    SUGGESTED_CATEGORIES,
    SEARCH_RESULTS;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListType> = object : Parcelable.Creator<CategoryListType> {
            // A null or unknown string makes this throw, so writer and reader must agree on
            // constant names.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<out CategoryListType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}

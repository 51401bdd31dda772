/*
 * Wraps a list of product counts as a search result marked full-span and lets it travel through a
 * Parcel. writeToParcel writes the list size and then each item, and CREATOR reads the size back
 * and rebuilds that many items in the same order, so both sides must change together.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.product.SearchProductCount

class SearchResultModelProducts(
    private val products: List<SearchProductCount>
) : SearchResultModel(), IsFullSpan {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        products.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultModelProducts> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SearchResultModelProducts {
                // The count comes first, matching the order writeToParcel uses.
                val size = parcel.readInt()
                return SearchResultModelProducts(
                    MutableList(size) { parcel.readParcelable<SearchProductCount>(SearchResultModelProducts::class.java.classLoader) }
                        as List<SearchProductCount>
                )
            }

            override fun newArray(size: Int): Array<SearchResultModelProducts?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Wraps a typed Collection so that it can appear as a single search result. writeToParcel stores
 * the collection as a nested Parcelable, and CREATOR restores it using this class's class loader.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.CollectionItem

class SearchResultModelCollection<T : CollectionItem>(
        val collection: Collection<T>
) : SearchResultModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(collection, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelCollection<*>> = object : Parcelable.Creator<SearchResultModelCollection<*>> {
            override fun createFromParcel(source: Parcel): SearchResultModelCollection<*> {
                // readParcelable can return null; the !! turns that into an exception because the
                // collection parameter is non-null.
                return SearchResultModelCollection(source.readParcelable<Collection<CollectionItem>?>(SearchResultModelCollection::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SearchResultModelCollection<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}

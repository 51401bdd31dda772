/*
 * Holds the sheet's category list as immutable state that each event replaces, and can be written
 * to and rebuilt from a Parcel. The writeToParcel and createFromParcel methods must stay in step,
 * reading back exactly the count and the Serializable categories that were written.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class CategoriesSheetState(val categories: List<Category>) :
    ParcelableState<CategoriesSheetEvent, CategoriesSheetState> {

    override fun reduce(event: CategoriesSheetEvent): CategoriesSheetState {
        // Nothing from the previous state is kept, so the event's list replaces it wholesale.
        return CategoriesSheetState(categories = event.categories)
    }

    // Written as the list size followed by each category as a Serializable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CategoriesSheetState> {
        override fun createFromParcel(parcel: Parcel): CategoriesSheetState {
            val size = parcel.readInt()
            // The list is pre-sized to the stored count and filled with exactly that many casts to
            // Category. A count of 0 restores an empty list.
            val categories = ArrayList<Category>(size)
            (0 until size).forEach { categories.add(parcel.readSerializable() as Category) }
            return CategoriesSheetState(categories = categories)
        }

        override fun newArray(size: Int): Array<CategoriesSheetState?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the categories screen's store state, a list of categories plus a loading flag, and turns
 * each CategoriesEvent into a new copy through reduce. It is also Parcelable, writing and reading
 * its fields in one fixed order so the state can be rebuilt from a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category

data class CategoriesState(
    val categories: List<Category>,
    val loading: Boolean = true
) : ParcelableState<CategoriesEvent, CategoriesState> {

    /**
     * Reads in exactly the order writeToParcel writes: the list size, then each Category, then
     * loading as an int; changing one side without the other corrupts the result.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Category>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                val create = Category.CREATOR.createFromParcel(parcel)
                add(create)
            }
        },
        parcel.readInt() != 0
    )

    /**
     * CategoriesRequested keeps the current list while setting loading; CategoriesLoaded replaces
     * the list and clears loading, so an empty list after an error still ends the spinner.
     */
    override fun reduce(event: CategoriesEvent): CategoriesState = when (event) {
        is CategoriesLoaded -> copy(categories = event.categories, loading = false)
        is CategoriesRequested -> copy(loading = true)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(this, flags)
            }
            // Loading is written as 1 or 0 and read back as true for any non-zero value.
            writeInt(if (loading) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesState> {
        override fun createFromParcel(parcel: Parcel): CategoriesState {
            return CategoriesState(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesState?> {
            return arrayOfNulls(size)
        }
    }
}

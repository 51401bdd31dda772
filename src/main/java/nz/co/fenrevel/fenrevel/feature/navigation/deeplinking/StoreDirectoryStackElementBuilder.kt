/*
 * Builds a navigation stack element that opens StoreDirectoryFragment with an empty argument
 * bundle. Parcelable is implemented by hand, and since the builder holds no state, nothing is
 * written and the creator simply returns a new instance.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment

class StoreDirectoryStackElementBuilder : StackElementBuilder<StoreDirectoryFragment>(){

    override fun buildStackElement() = StackElement(
        bundle = Bundle.EMPTY,
        fragmentClass = StoreDirectoryFragment::class.java
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No state to write
    }


    companion object CREATOR : Parcelable.Creator<StoreDirectoryStackElementBuilder> {
        /**
         * Reads nothing from the parcel, matching the empty writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = StoreDirectoryStackElementBuilder()

        override fun newArray(size: Int) = arrayOfNulls<StoreDirectoryStackElementBuilder?>(size)
    }

}

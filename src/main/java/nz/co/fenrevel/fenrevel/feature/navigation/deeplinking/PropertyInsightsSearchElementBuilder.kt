/*
 * Opens the sold search fragment seeded with an address list and search parameters, always with
 * EntryCoordinates.UNKNOWN as the entry point. buildStackElement converts the list to an array for
 * SoldSearchFragmentArgs. The builder parcels itself as a string list followed by the parameters
 * as a nested Parcelable, and CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters

class PropertyInsightsSearchElementBuilder(
    private val initialAddress: List<String>,
    private val initialParameters: SoldSearchParameters
) :
    StackElementBuilder<SoldSearchFragment>() {
    override fun buildStackElement(): StackElement<SoldSearchFragment> {
        val args = SoldSearchFragmentArgs(
            EntryCoordinates.UNKNOWN,
            initialAddress.toTypedArray(),
            initialParameters
        )

        return StackElement(args.toBundle(), SoldSearchFragment::class.java)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList keeps element order, so createStringArrayList returns the same addresses
        // in the same sequence, and an empty list comes back empty.
        dest.writeStringList(initialAddress)
        dest
            .writeParcelable(initialParameters, flags)
    }

    companion object {
        @Suppress("CreatorClassMustExist")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<PropertyInsightsSearchElementBuilder> {
                // The parameters are read with this class's class loader so SoldSearchParameters
                // can be resolved while unparcelling; both reads are forced non-null with !!.
                override fun createFromParcel(parcel: Parcel): PropertyInsightsSearchElementBuilder =
                    PropertyInsightsSearchElementBuilder(
                        parcel.createStringArrayList()!!,
                        parcel.readParcelable<SoldSearchParameters>(PropertyInsightsSearchElementBuilder::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<PropertyInsightsSearchElementBuilder?> =
                    arrayOfNulls(
                        size
                    )
            }
    }
}

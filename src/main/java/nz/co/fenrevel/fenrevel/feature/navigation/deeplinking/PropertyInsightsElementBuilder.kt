/*
 * Opens the sold listing details fragment for one listing id, with a flag for tracking the
 * property. The arguments pass through SoldListingDetailsFragmentArgs and its toBundle. The
 * builder is parcelled as the id string followed by the flag as an int.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs

class PropertyInsightsElementBuilder(
        private val id: String,
        private val trackProperty: Boolean
) : StackElementBuilder<SoldListingDetailsFragment>() {
    override fun buildStackElement(): StackElement<SoldListingDetailsFragment> {
        val args = SoldListingDetailsFragmentArgs(id, trackProperty)
        return StackElement(args.toBundle(), SoldListingDetailsFragment::class.java)
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel: the id first, then 1 or 0 for
     * trackProperty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (trackProperty) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyInsightsElementBuilder> {
            override fun createFromParcel(parcel: Parcel): PropertyInsightsElementBuilder {
                // readString is forced non-null, which matches the non-null id that writeToParcel
                // writes.
                return PropertyInsightsElementBuilder(parcel.readString()!!,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PropertyInsightsElementBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}

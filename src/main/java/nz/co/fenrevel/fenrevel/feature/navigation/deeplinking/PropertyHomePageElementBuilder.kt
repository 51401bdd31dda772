/*
 * Builds a stack entry for the property home page fragment with an empty Bundle. Like the other
 * stateless builders here, it parcels only a placeholder int.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.propertyhome.ui.PropertyHomePageFragment

class PropertyHomePageElementBuilder : StackElementBuilder<PropertyHomePageFragment>() {
    override fun buildStackElement(): StackElement<PropertyHomePageFragment> = StackElement(Bundle(), PropertyHomePageFragment::class.java)

    override fun describeContents(): Int = 0

    /**
     * The placeholder 1 written here is read and discarded in createFromParcel, which keeps writes
     * and reads equal in number.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This object has no data
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyHomePageElementBuilder> {
            override fun createFromParcel(parcel: Parcel): PropertyHomePageElementBuilder {
                parcel.readInt() // read the dummy data from the parcel
                return PropertyHomePageElementBuilder()
            }

            override fun newArray(size: Int): Array<PropertyHomePageElementBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}

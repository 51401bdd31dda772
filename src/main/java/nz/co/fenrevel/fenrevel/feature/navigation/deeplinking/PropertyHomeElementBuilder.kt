/*
 * Builds a navigation stack element that opens PropertyHomeFragment with an empty argument Bundle.
 * The builder has no state of its own, but it is Parcelable, so it can be written into a Parcel
 * and rebuilt through CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.PropertyHomeFragment

class PropertyHomeElementBuilder : StackElementBuilder<PropertyHomeFragment>() {
    override fun buildStackElement(): StackElement<PropertyHomeFragment> {
        return StackElement(Bundle(), PropertyHomeFragment::class.java)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes one int that createFromParcel reads back and discards, so both sides must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
        // looks it up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyHomeElementBuilder> = Creator()
    }

    class Creator : Parcelable.Creator<PropertyHomeElementBuilder> {
        override fun createFromParcel(parcel: Parcel): PropertyHomeElementBuilder {
            parcel.readInt()
            return PropertyHomeElementBuilder()
        }

        override fun newArray(size: Int): Array<PropertyHomeElementBuilder?> = arrayOfNulls(size)
    }
}

/*
 * Builds a stack entry for the tracked homes fragment with no arguments. The builder holds no
 * state, so its parcel carries only one placeholder int.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment

class MyHomesElementBuilder : StackElementBuilder<TrackedHomesFragment>() {
    override fun buildStackElement(): StackElement<TrackedHomesFragment> = StackElement(null, TrackedHomesFragment::class.java)

    override fun describeContents(): Int = 0

    /**
     * The 1 written here is read and dropped in createFromParcel, so the two must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This object has no data
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyHomesElementBuilder> {
            override fun createFromParcel(parcel: Parcel): MyHomesElementBuilder {
                parcel.readInt() // read the dummy data from the parcel
                return MyHomesElementBuilder()
            }

            override fun newArray(size: Int): Array<MyHomesElementBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes how to open the motors home page as a navigation stack entry, carrying an optional
 * screen and two sell-flow flags. buildStackElement packs these into a Bundle paired with the
 * fragment class. writeToParcel and CREATOR let the builder itself be parcelled and rebuilt, so
 * the read order in createFromParcel must mirror the write order exactly.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.motorshome.MotorsHomePageFragment
import nz.co.fenrevel.motorshome.presentation.Screens

class MotorsHomeStackElementBuilder(
    private val screen: Screens? = null,
    private val autoLaunchCarSell: Boolean = false,
    private val autoOpenSellCategoryPicker: Boolean = false
) : StackElementBuilder<MotorsHomePageFragment>() {

    override fun buildStackElement(): StackElement<MotorsHomePageFragment> {
        val bundle = Bundle()
        // A null screen is stored as a null value under this key, so the bundle holds all three
        // keys.
        bundle.putSerializable("screen", screen)
        bundle.putBoolean("auto_launch_sell", autoLaunchCarSell)
        bundle.putBoolean("auto_open_sell_picker", autoOpenSellCategoryPicker)
        return StackElement(bundle, MotorsHomePageFragment::class.java)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes out as a presence flag followed by its name, e.g. null writes just 0,
        // while a screen writes 1 and then its name, so the reader knows whether a string follows.
        if (screen == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(screen.name)
        }

        // Booleans travel as 1 or 0 and are read back as "not zero".
        dest.writeInt(if (autoLaunchCarSell) { 1 } else { 0 })
        dest.writeInt(if (autoOpenSellCategoryPicker) { 1 } else { 0 })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MotorsHomeStackElementBuilder> {
            override fun createFromParcel(parcel: Parcel): MotorsHomeStackElementBuilder =
                MotorsHomeStackElementBuilder(
                    if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        // valueOf throws if the parcelled name is not a constant of Screens.
                        Screens.valueOf(parcel.readString()!!)
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<MotorsHomeStackElementBuilder?> = arrayOfNulls(size)
        }
    }
}

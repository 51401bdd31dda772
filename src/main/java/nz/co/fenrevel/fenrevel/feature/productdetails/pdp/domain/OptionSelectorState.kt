package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * State representing an option selector within the product details domain.
 *
 * @property optionType the type of option the selector is for (ie "Colour").
 * @property selectableOptionNames a list of possible values for the option (ie ["Red", "Blue", "Green"]).
 */
data class OptionSelectorState(
    val optionType: String,
    val selectableOptionNames: List<String>
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes: the option type first, then the list of
     * names. A null from either read throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    /**
     * Changing the order or adding a field here requires the same change in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionType)
        parcel.writeStringList(selectableOptionNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it through reflection when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<OptionSelectorState> {
        override fun createFromParcel(parcel: Parcel): OptionSelectorState {
            return OptionSelectorState(parcel)
        }

        override fun newArray(size: Int): Array<OptionSelectorState?> {
            return arrayOfNulls(size)
        }
    }
}

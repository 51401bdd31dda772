/*
 * Wraps a list of address suggestions so it can be parcelled: ParcelableList is handed the
 * AddressSuggestion creator through getTypeCreator, and CREATOR rebuilds a list from a Parcel
 * through the Parcel constructor.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.AddressSuggestion

class AddressSuggestionList<T : AddressSuggestion> : ParcelableList<T> {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    override fun getTypeCreator(): Parcelable.Creator<T> {
        // The cast is unchecked, so items are read with the AddressSuggestion creator whatever T
        // is declared as.
        return AddressSuggestion.CREATOR as Parcelable.Creator<T>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionList<*>> =
            object : Parcelable.Creator<AddressSuggestionList<*>> {
                override fun createFromParcel(`in`: Parcel): AddressSuggestionList<*> {
                    // A list restored from a parcel is typed with AddressSuggestion itself,
                    // because the type argument is erased and can't be recovered here.
                    return AddressSuggestionList<AddressSuggestion>(`in`)
                }

                override fun newArray(size: Int): Array<AddressSuggestionList<*>?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

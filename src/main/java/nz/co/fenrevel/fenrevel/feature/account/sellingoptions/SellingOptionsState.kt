/*
 * Holds the selling-options screen state and builds each next state from an event by copying it,
 * never by changing it in place. Loaded preferences, loaded charities, a charity pick, the
 * authenticated-members toggle and the in-trade flag each replace only their own fields. The state
 * is written to and rebuilt from a Parcel by hand, so the constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffold.Reducible
import kotlinx.parcelize.parcelableCreator

data class SellingOptionsState(
        val authenticatedMembersOnlySelected: Boolean? = null,
        val selectedCharityType: Int? = null,
        val donations: List<Donation> = emptyList(),
        val inTrade: Boolean? = null
) : Reducible<SellingOptionsEvent, SellingOptionsState>, Parcelable {

    override fun reduce(event: SellingOptionsEvent): SellingOptionsState {
        return when (event) {
            is SellingPreferencesLoaded -> event.sellingOptionsModel.let {
                copy(authenticatedMembersOnlySelected = it.authenticatedMembersOnly,
                        selectedCharityType = it.charityType)
            }
            is CharitiesLoaded -> copy(donations = event.donations)
            is CharitiesOptionSelected -> {
                // Marks only the donation at the chosen index as checked and clears the rest; for
                // example, index 1 of three gives unchecked, checked, unchecked.
                val list = donations.map {
                    it.copy(isChecked = event.selectedDonationRecipientIndex == donations.indexOf(it))
                }
                // The index must lie within donations, or this lookup throws; the chosen
                // donation's charity type becomes the selected type.
                copy(selectedCharityType = donations[event.selectedDonationRecipientIndex].charityType,
                        donations = list)
            }
            is AuthenticatedMembersToggled -> copy(authenticatedMembersOnlySelected = event.toggled)
            is SetInTradeStatus -> copy(inTrade = event.inTrade)
        }
    }

    /**
     * Each nullable field is read as a presence flag, where 0 means null, followed by its value
     * only when present. Donations are read as a count followed by that many Donation records.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            mutableListOf<Donation>().apply {
                val donationsSize = parcel.readInt()
                repeat(donationsSize) {
                    add(parcelableCreator<Donation>().createFromParcel(parcel))
                }
            },
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Boolean writes just 0, true writes 1 then 1, and false writes 1 then 0.
        authenticatedMembersOnlySelected.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        selectedCharityType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(donations.size)
        donations.forEach { it.writeToParcel(parcel, flags) }
        inTrade.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellingOptionsState> {
        override fun createFromParcel(parcel: Parcel): SellingOptionsState = SellingOptionsState(parcel)

        override fun newArray(size: Int): Array<SellingOptionsState?> = arrayOfNulls(size)
    }
}

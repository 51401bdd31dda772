/*
 * Wraps a Member for seller display, exposing photo, biography and a new-user flag taken from it,
 * and parcels only the member. The three derived values are recomputed whenever a Seller is built,
 * so isNewUser after unparceling reflects the clock at that moment.
 */
package nz.co.fenrevel.productdetails.sellers.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.Member

data class Seller(val member: Member) : Parcelable {

    val photo = member.profile?.photo

    val details = member.profile?.biography

    val isNewUser = member.isNewUser()

    /**
     * Uses this class's loader so the Member class can be resolved when unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Member>(Seller::class.java.classLoader) as Member
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(member, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seller> {
        override fun createFromParcel(parcel: Parcel): Seller {
            return Seller(parcel)
        }

        override fun newArray(size: Int): Array<Seller?> {
            return arrayOfNulls(size)
        }
    }
}

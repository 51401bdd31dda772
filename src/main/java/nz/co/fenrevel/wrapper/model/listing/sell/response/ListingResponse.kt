package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class ListingResponse @JsonCreator
	/**
	 * @param listingId  The listing ID of the newly created listing
	 * @param totalCost  The total cost of this operation
	 * @param memberLedger  The ledger for the orders
	 */ constructor(
		/**
		 * The listing ID of the newly created listing
		 */
		@param:JsonProperty("ListingId") @field:JsonProperty("ListingId") val listingId: String? = null,
		/**
		 * The total cost of this operation
		 */
		@param:JsonProperty("TotalCost") @field:JsonProperty("TotalCost") val totalCost: Double = 0.0,
		/**
		 * True if insufficient balance
		 */
		@JsonProperty("InsufficientBalance") @field:JsonProperty("InsufficientBalance") private val insufficientBalance: Boolean? = false,
		/**
		 * The ledger for the orders
		 */
		@param:JsonProperty("FeeItems") @field:JsonProperty("FeeItems") val memberLedger: MemberLedger?) : GenericResponse(), Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	// Write order must match the argument order in Creator.createFromParcel exactly, since Parcel
	// fields carry no names and any mismatch shifts every later read.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(listingId)
		dest.writeDouble(totalCost)

		// A nullable Boolean is written as a presence flag (0 for null, 1 for present) followed by
		// its value, so null survives the round trip; createFromParcel reads the same two ints in
		// this order.
		if (insufficientBalance == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (insufficientBalance) 1 else 0)
		}

		// The ledger uses the same presence flag; when it is 1, the ledger's own fields follow
		// inline and are read back by MemberLedger.CREATOR.
		if (memberLedger == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			memberLedger.writeToParcel(dest, flags)
		}
	}

	@Instrumented
	class Creator : Parcelable.Creator<ListingResponse> {
		override fun createFromParcel(parcel: Parcel): ListingResponse {
			return ListingResponse(
					parcel.readString(),
					parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else MemberLedger.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<ListingResponse?> = arrayOfNulls(size)
	}

	// Android looks up a static CREATOR field by reflection; @JvmField exposes it as a plain
	// static field rather than a companion getter.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ListingResponse> = ListingResponse.Creator()
	}
}

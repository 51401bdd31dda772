/*
 * Holds one page of ledger fee items parsed from JSON by Jackson and carries it between Android
 * components as a Parcelable. writeToParcel writes the three paging ints, then a presence flag
 * and, if the list exists, its size followed by each item's own parcel form.
 * Creator.createFromParcel reads in the same order, so the two must change together.
 */
package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MemberLedger @JsonCreator constructor(
		@JsonProperty("TotalCount") @field:JsonProperty("TotalCount") private val totalCount: Int = 0,
		@JsonProperty("Page") @field:JsonProperty("Page") private val page: Int = 0,
		@JsonProperty("PageSize") @field:JsonProperty("PageSize") private val pageSize: Int = 0,
		/**
		 * the items in the ledger
		 */
		@param:JsonProperty("List") @field:JsonProperty("List") val feeItems: List<MemberLedgerItem>? = emptyList()) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(totalCount)
		dest.writeInt(page)
		dest.writeInt(pageSize)

		// A 0 flag marks a null list and 1 a present one, so an empty list comes back empty, not
		// null; two items write 1, 2, then both items.
		if (feeItems == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(feeItems.size)
			for (feeItem in feeItems) {
				feeItem.writeToParcel(dest, flags)
			}
		}
	}

	@Instrumented
	class Creator : Parcelable.Creator<MemberLedger> {
		override fun createFromParcel(parcel: Parcel): MemberLedger {
			return MemberLedger(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					if (parcel.readInt() == 0) null else {
						val length = parcel.readInt()
						// Reads exactly length items, each through MemberLedgerItem's creator,
						// which takes its fields from the current parcel position.
						List(length) { MemberLedgerItem.CREATOR.createFromParcel(parcel) }
					})
		}

		override fun newArray(size: Int): Array<MemberLedger?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MemberLedger> = MemberLedger.Creator()
	}
}

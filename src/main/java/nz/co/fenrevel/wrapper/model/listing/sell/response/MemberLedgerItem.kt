/*
 * Models one ledger entry (type, description, credit, debit, balance, date and ids) read from
 * JSON, and flattens it into a Parcel for passing between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, since each read moves the
 * parcel forward by what the matching write put there.
 */
package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
data class MemberLedgerItem @JsonCreator constructor(
		@param:JsonProperty("Type") @field:JsonProperty("Type") val type: Int = 0,
		@param:JsonProperty("Description") @field:JsonProperty("Description") val description: String? = null,
		@JsonProperty("Credit") @field:JsonProperty("Credit") private val credit: Double? = null,
		@param:JsonProperty("Debit") @field:JsonProperty("Debit") val debit: Double? = null,
		@JsonProperty("Balance") @field:JsonProperty("Balance") private val balance: Double? = null,
		@JsonProperty("Date") @field:JsonProperty("Date") private val date: Date? = null,
		@JsonProperty("ReferenceId") @field:JsonProperty("ReferenceId") private val referenceId: String? = null,
		@JsonProperty("PurchaseId") @field:JsonProperty("PurchaseId") private val purchaseId: String? = null,
		@JsonProperty("LedgerId") @field:JsonProperty("LedgerId") private val ledgerId: Long = 0) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(type)
		dest.writeString(description)

		// Each nullable Double is preceded by an int flag: a credit of 5.0 writes 1 then 5.0,
		// while a null credit writes only 0.
		if (credit == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(credit)
		}

		if (debit == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(debit)
		}

		if (balance == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(balance)
		}

		// The date goes through Java serialization, which records null by itself, so no presence
		// flag is written here.
		dest.writeSerializable(date)

		dest.writeString(referenceId)
		dest.writeString(purchaseId)
		dest.writeLong(ledgerId)
	}

	@Instrumented
	class Creator : Parcelable.Creator<MemberLedgerItem> {
		override fun createFromParcel(parcel: Parcel): MemberLedgerItem {
			return MemberLedgerItem(
					parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readSerializable() as Date?,
					parcel.readString(),
					parcel.readString(),
					parcel.readLong())
		}

		override fun newArray(size: Int): Array<MemberLedgerItem?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MemberLedgerItem> = MemberLedgerItem.Creator()
	}
}

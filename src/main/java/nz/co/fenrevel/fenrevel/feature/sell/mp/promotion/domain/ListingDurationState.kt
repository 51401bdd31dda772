/*
 * Holds the listing-duration slice of the sell flow's state. reduce folds each
 * ListingDurationEvent into a new immutable copy, and Parcel is used to persist it. Every event
 * replaces only the selected closing date inside listingClosingDate and marks the duration as
 * changed. getEndDateTime and getDurationToSave then choose between two sources. When an unchanged
 * listing is being edited they use the saved values; otherwise they use values derived from
 * listingClosingDate. writeToParcel and createFromParcel must read and write the fields in the
 * same order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.wrapper.model.listing.Duration

data class ListingDurationState(
    val customisedClosingTimeFee: Double = 0.00,
    val listingClosingDate: ListingClosingDate = ListingClosingDate(),
    private val savedClosingDate: Date? = null,
    private val savedDuration: Duration = Duration.SEVEN,
    val isDurationChanged: Boolean = false,
    private val automaticClosingDate: Long? = null,
    val isDurationImmutable: Boolean = false
) : ParcelableState<ListingDurationEvent, ListingDurationState> {

    /**
     * Every branch sets isDurationChanged to true. After any event, the getters below stop
     * returning the saved date and duration, even in EDIT mode.
     */
    override fun reduce(event: ListingDurationEvent) =
        when (event) {
            is OnClosingDateChanged -> copy(
                listingClosingDate = listingClosingDate.copy(
                    selectedClosingDate = listingClosingDate.getSelectedClosingDate(event.selectedTimeInMillis)
                ),
                isDurationChanged = true
            )
            is OnClosingTimeChanged -> copy(
                listingClosingDate = listingClosingDate.copy(
                    selectedClosingDate = listingClosingDate.getClosingTime(event.hour, event.min)
                ),
                isDurationChanged = true
            )
            is OnAutomaticClosingTimeSelected -> copy(
                listingClosingDate = listingClosingDate.copy(
                    selectedClosingDate = listingClosingDate.getSuggestedClosingDate(automaticClosingDate)
                ),
                isDurationChanged = true
            )
            is OnResetClosingTime -> copy(
                listingClosingDate = listingClosingDate.copy(
                    selectedClosingDate = listingClosingDate.resetClosingDate
                ),
                isDurationChanged = true
            )
        }

    /**
     * In EDIT mode with no change, this returns savedClosingDate, which may be null. In every
     * other case it builds a non-null Date from listingClosingDate's closing time in milliseconds.
     */
    fun getEndDateTime(sellingMode: SellingMode): Date? {
        return if (sellingMode == SellingMode.EDIT && !isDurationChanged) {
            savedClosingDate
        } else {
            Date(listingClosingDate.closingTimeInMillis)
        }
    }

    /**
     * The EDIT check comes first, so an unchanged edit keeps savedDuration even where the end-date
     * rule would apply. On the fallback branch, listingLength must match a Duration constant name,
     * or valueOf throws IllegalArgumentException.
     */
    fun getDurationToSave(sellingMode: SellingMode): Duration {
        return when {
            sellingMode == SellingMode.EDIT && !isDurationChanged -> savedDuration
            listingClosingDate.shouldUseEndDateForDuration() -> Duration.END_DATE
            else -> Duration.valueOf(listingClosingDate.listingLength)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(customisedClosingTimeFee)
            writeParcelable(listingClosingDate, flags)
            writeSerializable(savedClosingDate)
            // The enum is stored by name and rebuilt with Duration.valueOf on read, so renaming a
            // constant breaks restoring older parcels.
            writeString(savedDuration.name)
            writeInt(if (isDurationChanged) 1 else 0)
            // The nullable Long is written as a 0/1 flag, followed by the value only when it is
            // present. createFromParcel reads the flag first and reads a long only for a non-zero
            // flag.
            writeInt(if (automaticClosingDate == null) 0 else 1)
            automaticClosingDate?.let { writeLong(it) }
            writeInt(if (isDurationImmutable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingDurationState> {
        override fun createFromParcel(parcel: Parcel): ListingDurationState =
            ListingDurationState(
                customisedClosingTimeFee = parcel.readDouble(),
                listingClosingDate = parcel.readParcelable<ListingClosingDate>(ListingDurationState::class.java.classLoader)!!,
                savedClosingDate = parcel.readSerializable() as Date?,
                savedDuration = Duration.valueOf(parcel.readString()!!),
                isDurationChanged = parcel.readInt() != 0,
                automaticClosingDate = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                },
                isDurationImmutable = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ListingDurationState?> = arrayOfNulls(size)
    }
}

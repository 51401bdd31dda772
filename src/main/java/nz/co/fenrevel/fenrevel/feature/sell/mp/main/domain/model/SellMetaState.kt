/*
 * Holds four staleness flags for the sell flow and writes its Parcelable form by hand.
 * writeToParcel stores each flag as an int, 1 or 0, and CREATOR reads them back in the same fixed
 * order, so the two lists must change together.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellMetaState(
    val isCategorySuggestionsStale: Boolean = false,
    val isPriceSuggestionsStale: Boolean = false,
    val isCategoryDetailStale: Boolean = false,
    val isDraftStale: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * All four flags are false, taken from the constructor defaults.
         */
        val REST = SellMetaState()
        /**
         * Only the draft is marked stale; the other three flags stay false.
         */
        val SAVE = SellMetaState(isDraftStale = true)

        @JvmField
        val CREATOR: Parcelable.Creator<SellMetaState> =
            object : Parcelable.Creator<SellMetaState> {
                override fun createFromParcel(source: Parcel): SellMetaState {
                    // Reads the four ints in the order writeToParcel wrote them, and any nonzero
                    // int counts as true.
                    return SellMetaState(
                        isCategorySuggestionsStale = source.readInt() != 0,
                        isPriceSuggestionsStale = source.readInt() != 0,
                        isCategoryDetailStale = source.readInt() != 0,
                        isDraftStale = source.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<SellMetaState?> = arrayOfNulls(size)
            }
    }

    /**
     * The flags hold no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            writeInt(if (isCategorySuggestionsStale) 1 else 0)
            writeInt(if (isPriceSuggestionsStale) 1 else 0)
            writeInt(if (isCategoryDetailStale) 1 else 0)
            writeInt(if (isDraftStale) 1 else 0)
        }
    }
}

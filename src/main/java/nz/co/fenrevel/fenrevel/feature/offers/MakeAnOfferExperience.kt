/*
 * Defines two stateless offer modes as singleton objects in a sealed Parcelable hierarchy. Each
 * object writes one placeholder int, and its Creator reads that int back and returns the existing
 * singleton, so unparceling never builds a new instance and identity checks still hold.
 */
package nz.co.fenrevel.fenrevel.feature.offers

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MakeAnOfferExperience : Parcelable {
    @Instrumented
    object Exchange : MakeAnOfferExperience() {
        @JvmField
        val CREATOR: Parcelable.Creator<Exchange> = Creator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Both objects write the same 1, so the parcel alone cannot tell them apart; the
            // Creator the reader uses decides which singleton returns.
            dest.writeInt(1)
        }

        @Instrumented
        class Creator : Parcelable.Creator<Exchange> {
            override fun createFromParcel(parcel: Parcel): Exchange {
                // Reads the placeholder so the parcel position stays aligned with what
                // writeToParcel wrote.
                parcel.readInt()
                return Exchange
            }

            override fun newArray(size: Int): Array<Exchange?> = arrayOfNulls(size)
        }
    }

    @Instrumented
    object None : MakeAnOfferExperience() {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @Instrumented
        class Creator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a person's name, phone and email for the enquiry and parcels them by hand, writing and
 * reading the four strings in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PersonalDetailsData(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(email)
    }

    override fun describeContents(): Int = 0

    @Instrumented
    class Creator : Parcelable.Creator<PersonalDetailsData> {
        /**
         * orEmpty turns any null that is read back into an empty string, so the object is always
         * fully built.
         */
        override fun createFromParcel(parcel: Parcel) = PersonalDetailsData(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<PersonalDetailsData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The static CREATOR field is what Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDetailsData> = Creator()
    }
}

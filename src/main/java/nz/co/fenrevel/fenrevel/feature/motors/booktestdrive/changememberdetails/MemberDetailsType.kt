/*
 * Lists the three kinds of member detail the editor handles. It makes them Parcelable, writing
 * each constant by name, so they can travel as intent extras.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MemberDetailsType : Parcelable {
    NAME, PHONE, EMAIL;

    companion object CREATOR : Parcelable.Creator<MemberDetailsType> {
        override fun createFromParcel(parcel: Parcel): MemberDetailsType {
            // Reads back the name written by writeToParcel; a name that matches no constant makes
            // valueOf throw, and a null string fails the !! check.
            return MemberDetailsType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MemberDetailsType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}

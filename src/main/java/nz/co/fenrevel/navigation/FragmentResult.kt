/*
 * Parcelable pair of a request code and a result code, written as two ints and read back by
 * CREATOR in the same order.
 */
package nz.co.fenrevel.navigation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FragmentResult(val requestCode: Int, val resultCode: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestCode)
        dest.writeInt(resultCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragmentResult> = FragmentResultCreator()
    }

    class FragmentResultCreator : Parcelable.Creator<FragmentResult> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt fills requestCode,
         * matching the order in writeToParcel.
         */
        override fun createFromParcel(source: Parcel): FragmentResult = FragmentResult(source.readInt(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<FragmentResult?>(size)
    }
}

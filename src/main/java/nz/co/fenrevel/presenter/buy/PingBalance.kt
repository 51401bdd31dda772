/*
 * Wraps an optional resource number and a text value, turning them into display text and carrying
 * both through an Android Parcel. writeToParcel writes a presence marker, then res when present,
 * then value. Creator reads them back in that same order.
 */
package nz.co.fenrevel.presenter.buy

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class PingBalance(private val res: Int?, private val value: String) : Parcelable {

    fun resolve(resources: Resources): String {
        // When res is set, value is formatted into the ping_available string, and res itself is
        // not used as the string id; otherwise value is returned unchanged.
        if (res != null)
            return resources.getString(R.string.ping_available, value)
        return value
    }


    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 marks a present res value, 0 marks null
        dest.writeInt(if (res == null) 0 else {
            // The marker 1 is written inside the expression before res is returned, so it comes
            // first.
            dest.writeInt(1)
            res
        })
        dest.writeString(value)
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PingBalance) return false
        if (res != other.res) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null res counts as 0, so the hash is then just value.hashCode().
        var result = res ?: 0
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "PingBalance(res=$res, value=$value)"
    }



    companion object {
        @JvmField
        val CREATOR = Creator()
    }


    @Instrumented
    class Creator : Parcelable.Creator<PingBalance> {
        /**
         * A marker of 0 gives null and reads no second int.
         */
        override fun createFromParcel(source: Parcel) =
            PingBalance(if (source.readInt() == 0) null else source.readInt(), source.readString()!!)

        override fun newArray(size: Int) = kotlin.arrayOfNulls<PingBalance>(size)
    }
}

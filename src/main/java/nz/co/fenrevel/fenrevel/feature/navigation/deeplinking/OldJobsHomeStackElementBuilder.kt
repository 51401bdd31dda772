/*
 * Produces a back-stack element that opens JobsHomeFragment with an empty argument Bundle. The
 * builder can itself be written to and rebuilt from a Parcel through the CREATOR field, which
 * Android looks up by that exact name.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.JobsHomeFragment

class OldJobsHomeStackElementBuilder : StackElementBuilder<JobsHomeFragment>() {

    override fun buildStackElement(): StackElement<JobsHomeFragment> {
        return StackElement(Bundle(), JobsHomeFragment::class.java)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<OldJobsHomeStackElementBuilder> {
        override fun createFromParcel(parcel: Parcel): OldJobsHomeStackElementBuilder {
            // Consumes the int written by writeToParcel so the parcel position stays in step with
            // what was written; the value itself is not used.
            parcel.readInt()
            return OldJobsHomeStackElementBuilder()
        }

        override fun newArray(size: Int): Array<OldJobsHomeStackElementBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldJobsHomeStackElementBuilder> = OldJobsHomeStackElementBuilder.Creator()
    }
}

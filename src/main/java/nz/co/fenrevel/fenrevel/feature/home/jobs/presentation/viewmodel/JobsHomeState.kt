/*
 * Holds the jobs home screen state and builds each new state by copying it in reduce. It is saved
 * and restored through Android's Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order: three booleans as ints, the HomeData, a category count and that many
 * categories, then scrollTo.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.SuggestedCategory

data class JobsHomeState(
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val emptyHome: Boolean,
    val data: HomeData = HomeData(),
    val suggestedCategories: MutableList<SuggestedCategory> = mutableListOf(),
    val scrollTo: Int = 0
) : ParcelableState<JobsHomeEvent, JobsHomeState>, Parcelable {

    /**
     * Reads the fields back in writeToParcel's order; a null HomeData or category makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(JobsHomeState::class.java.classLoader)!!,
            mutableListOf<SuggestedCategory>().apply {
                // The count that was written first sets how many categories are read, so a count
                // of 2 reads exactly two.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(JobsHomeState::class.java.classLoader)!!)
                }
            },
            parcel.readInt()
    )

    /**
     * Only HomeDataToShow exists, so loading ends while emptyHome and suggestedCategories carry
     * over unchanged.
     */
    override fun reduce(event: JobsHomeEvent): JobsHomeState {
        return when (event) {
            is HomeDataToShow -> this.copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn,
                data = event.data,
                scrollTo = event.scrollTo
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeInt(if (emptyHome) 1 else 0)
        parcel.writeParcelable(data, flags)
        // The size goes before the items so the constructor knows how many to read back.
        parcel.writeInt(suggestedCategories.size)
        suggestedCategories.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(scrollTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeState> {
        override fun createFromParcel(parcel: Parcel): JobsHomeState {
            return JobsHomeState(parcel)
        }

        override fun newArray(size: Int): Array<JobsHomeState?> {
            return arrayOfNulls(size)
        }
    }
}

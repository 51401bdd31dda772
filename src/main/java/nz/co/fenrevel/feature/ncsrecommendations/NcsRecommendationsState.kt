/*
 * Models the recommendations screen as a two-state machine, Loading and Loaded, where each state
 * turns an incoming event into the next state through reduce and can also be written to a Parcel
 * and rebuilt from it. A Loaded state takes its parameters, recommendation list and total straight
 * from a Loaded event.
 */
package nz.co.fenrevel.feature.ncsrecommendations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import nz.co.fenrevel.feature.ncsrecommendations.business.NcsRecommendation
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.search.info.api.parameter.ParameterList

/**
 * The default reduce at the bottom ignores the current state: a Loading event always yields the
 * Loading singleton, and a Loaded event always builds a fresh Loaded, so a repeated Loaded
 * replaces the old list rather than appending to it.
 */
sealed interface NcsRecommendationsState : ParcelableState<NcsRecommendationsStateEvent, NcsRecommendationsState> {
    object Loading : NcsRecommendationsState {
        override fun reduce(event: NcsRecommendationsStateEvent): NcsRecommendationsState {
            // Gives the same results as the interface default, since this is already the Loading
            // singleton.
            return when (event) {
                is NcsRecommendationsStateEvent.Loading -> this
                is NcsRecommendationsStateEvent.Loaded -> Loaded(
                    parameters = event.parameters,
                    recommendations = event.results,
                    total = event.total
                )
            }
        }

        override fun describeContents(): Int = 0

        // Writes a marker value only; CREATOR reads it back and returns the singleton.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Consumes the marker written above so the parcel's read position matches what
                // writeToParcel advanced.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Loaded(
        val parameters: ParameterList?,
        val recommendations: List<NcsRecommendation>,
        val total: Int
    ) : NcsRecommendationsState {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(parcel: Parcel): Loaded {
                    // Reads fields in exactly the order writeToParcel wrote them: serializable
                    // parameters, a count, that many recommendations, then total. Changing one
                    // side without the other shifts every later read; a null parameters value
                    // comes back as null.
                    val parameters = parcel.readSerializable() as ParameterList?
                    val resultsSize = parcel.readInt()
                    // Presizes the list to the written count, so a count of 3 means three
                    // createFromParcel calls below.
                    val results = ArrayList<NcsRecommendation>(resultsSize)

                    repeat(resultsSize) {
                        results.add(parcelableCreator<NcsRecommendation>().createFromParcel(parcel))
                    }

                    val total = parcel.readInt()

                    return Loaded(parameters, results, total)
                }

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }

        /**
         * Delegates to the interface default, so a Loaded state drops back to Loading on a Loading
         * event.
         */
        override fun reduce(event: NcsRecommendationsStateEvent): NcsRecommendationsState = super.reduce(event)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(parameters)
            dest.writeInt(recommendations.size)

            // Items are written inline with no separator, so only the count written before them
            // tells the reader where the list ends and total begins.
            recommendations.forEach {
                it.writeToParcel(dest, flags)
            }

            dest.writeInt(total)
        }
    }

    override fun reduce(event: NcsRecommendationsStateEvent): NcsRecommendationsState = when (event) {
        is NcsRecommendationsStateEvent.Loading -> Loading
        is NcsRecommendationsStateEvent.Loaded -> Loaded(
            parameters = event.parameters,
            recommendations = event.results,
            total = event.total
        )
    }
}

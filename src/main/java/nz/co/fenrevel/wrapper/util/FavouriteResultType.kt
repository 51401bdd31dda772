/*
 * The sealed outcomes of favourite operations, so a caller can handle every case with an
 * exhaustive when. The base type declares favouriteId and searchId as nullable. Each case
 * overrides them, and most cases narrow favouriteId to non-null. Error carries only a message plus
 * optional ids.
 */
package nz.co.fenrevel.wrapper.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class FavouriteResultType {
    /**
     * This is non-null in every case except DeleteFavourite and Error.
     */
    abstract val favouriteId: String?
    abstract val searchId: String?

    @Instrumented
    data class AddFavourite(override val searchId: String?, override val favouriteId: String, val emailFrequency: EmailFrequency): FavouriteResultType()
    @Instrumented
    data class DeleteFavourite(override val searchId: String?, override val favouriteId: String?): FavouriteResultType()
    @Instrumented
    data class FavouriteLabelUpdated(override val favouriteId: String, override val searchId: String? = null, private val favouriteLabel: String): FavouriteResultType()
    @Instrumented
    data class PushFrequencyUpdate(override val favouriteId: String, override val searchId: String? = null, val pushFrequency: PushFrequency): FavouriteResultType()
    @Instrumented
    data class EmailFrequencyUpdate(override val favouriteId: String, override val searchId: String? = null, val emailFrequency: EmailFrequency): FavouriteResultType()
    @Instrumented
    data class Error(val message: String, override val searchId: String? = null, override val favouriteId: String? = null): FavouriteResultType()
    @Instrumented
    data class PushFrequencyAdd(override val favouriteId: String, override val searchId: String? = null, private val favouriteType: Int, val pushFrequency: PushFrequency): FavouriteResultType()
}

/*
 * Represents the outcomes of updating, adding or removing email and push frequencies, plus an
 * error case; because the class is sealed, callers can match every subtype exhaustively with when.
 */
package nz.co.fenrevel.wrapper.util

sealed class FavoriteResultType {
    abstract val message: String
    /**
     * Both ids are nullable here so that Error and EmailFrequencyRemoved may omit them; the other
     * four subtypes require a non-null favouriteId.
     */
    abstract val searchId: String?
    abstract val favouriteId: String?

    data class EmailFrequencyUpdate(
        override val message: String,
        override val favouriteId: String,
        override val searchId: String? = null,
        val emailFrequency: EmailFrequency
    ) : FavoriteResultType()

    /**
     * searchId has no default here, so callers must pass it, even as null.
     */
    data class EmailFrequencyAdd(
        override val message: String,
        override val searchId: String?,
        override val favouriteId: String,
        val emailFrequency: EmailFrequency
    ) : FavoriteResultType()

    data class EmailFrequencyRemoved(
        override val message: String,
        override val searchId: String?,
        override val favouriteId: String?
    ) : FavoriteResultType()

    data class PushFrequencyUpdate(
        override val message: String,
        override val favouriteId: String,
        override val searchId: String? = null,
        val pushFrequency: PushFrequency
    ) : FavoriteResultType()

    /**
     * Being private, favouriteType still takes part in equals, hashCode, copy and toString, but
     * callers cannot read it.
     */
    data class PushFrequencyAdd(
        override val message: String,
        override val favouriteId: String,
        override val searchId: String? = null,
        private val favouriteType: Int,
        val pushFrequency: PushFrequency
    ) : FavoriteResultType()

    data class Error(
        override val message: String,
        override val searchId: String? = null,
        override val favouriteId: String? = null
    ) : FavoriteResultType()

}

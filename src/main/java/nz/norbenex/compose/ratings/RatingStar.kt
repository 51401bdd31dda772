/*
 * Pairs a star's rating state with the drawable resource that renders it.
 */
package nz.norbenex.compose.ratings

data class RatingStar(
    val type: StarType,
    val starResourceId : Int
)

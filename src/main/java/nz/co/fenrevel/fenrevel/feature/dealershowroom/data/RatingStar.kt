/*
 * Pairs a star's kind with the drawable used to draw it.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.data

import androidx.annotation.DrawableRes

data class RatingStar(
    val type: StarType,
    @DrawableRes val starResourceId: Int
)

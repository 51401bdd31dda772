/*
 * Module-wide colour resource id referring to R.color.dealer_rating.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import androidx.annotation.ColorRes
import nz.co.fenrevel.fenrevel.R

@ColorRes
internal val BUYERSCORE_STAR_COLOUR = R.color.dealer_rating

/*
 * Parcelable suggested price range with optional suggestion text and a rank, all kept private to
 * the class.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceSuggestion(
    private val lowerPrice: Double,
    private val upperPrice: Double,
    private val suggestionValue: String?,
    private val rank: Int,
) : Parcelable

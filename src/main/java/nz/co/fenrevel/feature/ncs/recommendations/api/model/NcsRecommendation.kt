/*
 * Parcelable recommendation items: a car card with display text, action and photo, or an
 * explore-more link.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over items covers Car and ExploreMore without an else branch.
 */
sealed interface NcsRecommendation : Parcelable {

    @Parcelize
    data class Car(
        val name: String,
        val price: String,
        val actionName: String,
        val actionUrl: String,
        val photoUrl: String,
    ) : NcsRecommendation

    @Parcelize
    data class ExploreMore(
        val actionName: String,
        val actionUrl: String,
    ) : NcsRecommendation
}

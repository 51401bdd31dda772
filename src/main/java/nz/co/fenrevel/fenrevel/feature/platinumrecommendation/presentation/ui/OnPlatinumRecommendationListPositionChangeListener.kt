/*
 * Callback that receives the new position whenever the carousel position changes.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

interface OnPlatinumRecommendationListPositionChangeListener {
    fun onPlatinumRecommendationCarouselPositionChanged(position: Int)
}

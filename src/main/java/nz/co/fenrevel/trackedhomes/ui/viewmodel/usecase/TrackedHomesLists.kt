package nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase

import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup

/**
 * The member's tracked homes as the screen shows them: grouped by tracking reason, and the same
 * homes once each in the carousel above the groups.
 */
data class TrackedHomesLists(
    val trackedHomes: List<TrackedHomeGroup>,
    val trackedHomesCarousel: PropertyCarouselModel?,
) {
    fun isEmpty(): Boolean = trackedHomes.all { it.trackedHomes.isEmpty() }
}

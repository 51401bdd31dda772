package nz.co.fenrevel.propertycarousel.ui.model

/**
 * The cards of one property carousel, in display order.
 */
data class PropertyCarouselModel(
    val properties: List<PropertyCard>,
)

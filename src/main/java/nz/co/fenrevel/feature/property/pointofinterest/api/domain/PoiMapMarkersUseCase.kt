package nz.co.fenrevel.feature.property.pointofinterest.api.domain

/**
 * The member's saved places as markers on other features' maps.
 */
interface PoiMapMarkersUseCase

package nz.co.fenrevel.feature.property.pointofinterest.api.domain

/**
 * The travel times from a listing to the member's saved places, as other features ask for them.
 */
interface POITravelTimeUseCase

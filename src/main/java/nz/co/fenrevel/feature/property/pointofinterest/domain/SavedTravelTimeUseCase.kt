package nz.co.fenrevel.feature.property.pointofinterest.domain

import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository

/**
 * The travel times use case over the saved places of the points-of-interest repository.
 */
class SavedTravelTimeUseCase(
    private val repository: POIRepository,
) : POITravelTimeUseCase

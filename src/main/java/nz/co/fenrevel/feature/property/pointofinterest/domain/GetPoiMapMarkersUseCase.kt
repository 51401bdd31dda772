package nz.co.fenrevel.feature.property.pointofinterest.domain

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository

/**
 * The map markers use case over the saved places of the points-of-interest repository, switched
 * by the POI sub config.
 */
class GetPoiMapMarkersUseCase(
    private val repository: POIRepository,
    private val config: RemoteConfig,
) : PoiMapMarkersUseCase

package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.lifecycle.ViewModel
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase

/**
 * The full-screen map of one listing. Made by the graph's assisted factory
 * ([nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory]) with the listing's id.
 */
class MapViewViewModel(
    val listingId: String,
    private val config: RemoteConfig,
    private val analytics: Analytics,
    private val getPoiMapMarkerUseCase: PoiMapMarkersUseCase,
) : ViewModel()

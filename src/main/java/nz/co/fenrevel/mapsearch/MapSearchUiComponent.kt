package nz.co.fenrevel.mapsearch

import android.content.res.Resources
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

/**
 * The map search part as the graph builds it: the stored map preferences, whether map based
 * search is on, the watchlist collections, analytics, resources and the saved places' markers.
 */
class MapSearchUiComponent(
    val mapSearchAppPreferences: MapSearchAppPreferences,
    val isMapConfigEnabled: Boolean,
    val watchlistCollectionManager: WatchlistCollectionManager,
    val analytics: Analytics,
    val resources: Resources,
    val savedPlacesUseCase: PoiMapMarkersUseCase,
) : MapSearchUiComponentApi

package nz.co.fenrevel.feature.property.pointofinterest.api.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace

/**
 * The points-of-interest composables other features place on their screens, provided by
 * POIFeatureModule.
 */
interface POIComposableProvider {

    /**
     * A listing's travel times: the recent destination, the saved places shown and all the saved
     * places; what the member does goes to [onPOIEvent].
     */
    @Composable
    fun poiLDPContainer(
        modifier: Modifier,
        poiTravelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>>,
        onPOIEvent: (POIListingDetailsCallback) -> Unit,
    )
}

package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.POITravelTimeContainer

/**
 * The points-of-interest composables as this feature draws them.
 */
class POIComposableProviderImpl : POIComposableProvider {

    @Composable
    override fun poiLDPContainer(
        modifier: Modifier,
        poiTravelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>>,
        onPOIEvent: (POIListingDetailsCallback) -> Unit,
    ) = POITravelTimeContainer(modifier, poiTravelTimes, onPOIEvent)
}

package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import android.location.Geocoder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress

/**
 * The choose-on-map screen's state: the camera, whether the map has loaded and been placed, the
 * map type, and the address found under the map's centre once the camera comes to rest.
 */
class POIChooseOnMapState(
    val cameraPositionState: CameraPositionState,
    private val scope: CoroutineScope,
    private val geocoder: Geocoder,
) {
    var mapLoaded by mutableStateOf(false)

    var initialCameraPositionSet by mutableStateOf(false)

    var mapType by mutableStateOf(MapType.NORMAL)
        private set

    var selectedPOIAddress by mutableStateOf<POIAddress?>(null)
        private set

    /**
     * An address can be confirmed once one is found and the camera is still.
     */
    val isConfirmButtonEnabled: Boolean
        get() = selectedPOIAddress != null && !cameraPositionState.isMoving

    private var lookup: Job? = null

    fun toggleMapType() {
        mapType = if (mapType == MapType.HYBRID) MapType.NORMAL else MapType.HYBRID
    }

    suspend fun animateTo(latLng: LatLng) {
        cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, STREET_ZOOM))
    }

    /**
     * Looks up the address at the camera's target; the last lookup wins, and a point with no
     * address leaves none selected.
     */
    fun onCameraIdle() {
        val target = cameraPositionState.position.target
        lookup?.cancel()
        lookup = scope.launch {
            val found = withContext(Dispatchers.IO) {
                runCatching { geocoder.getFromLocation(target.latitude, target.longitude, 1) }.getOrNull()?.firstOrNull()
            }
            // The pin's point, not the geocoded one, is where the member chose.
            selectedPOIAddress = found?.toPOIAddress()?.copy(latitude = target.latitude, longitude = target.longitude)
        }
    }

    private companion object {
        const val STREET_ZOOM = 16f
    }
}

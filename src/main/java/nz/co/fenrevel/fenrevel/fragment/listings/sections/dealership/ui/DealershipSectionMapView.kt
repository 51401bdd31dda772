package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Instrumented
internal suspend fun DealershipSection.loadDealershipMap(context: Context, fullAddress: String, name: String) {
    val location = withContext(Dispatchers.IO) { // Geocoder lookup is blocking, so it runs on the IO dispatcher
        // Only one result is requested; a null or empty result leaves location null.
        Geocoder(context).getFromLocationName(fullAddress, 1)?.firstOrNull()
    }
    withContext(Dispatchers.Main) { // Method must be called on the main thread
        // Location stays null when the address could not be geocoded.
        dealershipLocation = location?.let { LatLng(it.latitude, it.longitude) }
        dealershipName = name
        // Location and name are set before the map request, so they are ready when the map
        // callback runs.
        binding.dealershipMapView.mapview.getMapAsync(this@loadDealershipMap)
    }
}

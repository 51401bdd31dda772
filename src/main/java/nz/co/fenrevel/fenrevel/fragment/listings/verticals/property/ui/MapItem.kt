/*
 * Draws a listing's map section as a lazy-list item, but only when the listing has a geographic
 * location; otherwise the item renders nothing. The location supplies the map position and decides
 * whether the position counts as precise. The listing supplies the address text and the commercial
 * flag.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.MapSection
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.fenrevel.util.isResi4SaleCategoryGroup

internal class MapItem(
    private val listing: Listing,
    private val onMapClick: () -> Unit
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        listing.geographicLocation?.let { geographicLocation ->
            val modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp)

            MapSection(
                address = listing.propertyLocation(),
                isCommercial = !listing.isResi4SaleCategoryGroup(),
                isPrecise = geographicLocation.accuracy == GeographicLocation.Accuracy.ADDRESS,
                position = LatLng(geographicLocation.latitude, geographicLocation.longitude),
                modifier = modifier,
                onClick = onMapClick
            )
        }
    }
}

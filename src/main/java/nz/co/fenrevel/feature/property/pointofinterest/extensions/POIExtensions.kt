package nz.co.fenrevel.feature.property.pointofinterest.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import androidx.core.content.ContextCompat
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace

/**
 * The saved place as an address: the full address with its first part (up to the first comma) as
 * line one and the rest as line two.
 */
fun POISavedPlace.toPOIAddress(): POIAddress =
    POIAddress(
        id = id.orEmpty(),
        address = address,
        addressLineOne = address?.substringBefore(","),
        addressLineTwo = address?.substringAfter(",", "")?.trim(),
        latitude = latitude,
        longitude = longitude,
        displayLabel = displayLabel,
        type = type,
    )

/**
 * The stored recent address as an address, split into its lines as a saved place's is.
 */
fun POIRecentAddressEntity.toPOIAddress(): POIAddress =
    POIAddress(
        id = id.toString(),
        address = fullAddress,
        addressLineOne = fullAddress.substringBefore(","),
        addressLineTwo = fullAddress.substringAfter(",", "").trim(),
        latitude = latitude,
        longitude = longitude,
    )

/**
 * The geocoded address as an address of the feature, or null when it has no address line.
 */
fun Address.toPOIAddress(): POIAddress? =
    getAddressLine(0)?.let { fullAddress ->
        POIAddress(
            address = fullAddress,
            addressLineOne = fullAddress.substringBefore(","),
            addressLineTwo = fullAddress.substringAfter(",", "").trim(),
            latitude = if (hasLatitude()) latitude else null,
            longitude = if (hasLongitude()) longitude else null,
        )
    }

/**
 * Whether the app may read the device's precise location.
 */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

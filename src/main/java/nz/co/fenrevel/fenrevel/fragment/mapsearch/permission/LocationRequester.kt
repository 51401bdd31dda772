package nz.co.fenrevel.fenrevel.fragment.mapsearch.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class to manage requesting permission for location data
 *
 * Permission request flow:
 * Permission checked -> request permission -> permission granted or rejected (callback)
 * -> On granted permission requestLastLocation called -> Location is returned (callback)
 */
class LocationRequester(
    private val fragment: Fragment,
    private val grantedAction: (Location?) -> Unit,
    private val rationaleAction: () -> Unit,
    val deniedAction: (Map<String, Boolean>) -> Unit,
) {
    private val locationManifestForegroundPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * Needs the fragment attached to an activity at construction, since requireActivity throws
     * otherwise.
     */
    private val locationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

    /**
     * Registered while the requester is constructed, so this object must be created before the
     * fragment is started or registration throws.
     */
    private val requestPermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Fine is checked before coarse only for order; both branches run the same action, so
            // either grant alone is enough.
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> executeAction(
                grantedAction,
                locationClient
            )
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> executeAction(
                grantedAction,
                locationClient
            )
            else -> deniedAction(permissions)
        }
    }

    private val permissionRequester = PermissionRequester(
        fragment.requireActivity(),
        requestPermissionLauncher,
    )

    /**
     * If either location permission is already held, the location is fetched straight away and the
     * launcher is not started.
     */
    fun requestLastLocation() {
        permissionRequester.requestLocationPermission(
            locationManifestForegroundPermissions,
            grantedAction = {
                executeAction(grantedAction, locationClient)
            }
        )
    }

    // TODO - We should use same method as above, and create PermissionRequester object for handling standard permission requests.
    fun requestLocationSimple(context: Context, grantedAction: (Location?) -> Unit, deniedAction: (() -> Unit)?) {
        // Uses its own client from the given context, and its own callbacks, not the ones given to
        // the constructor.
        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        // Only coarse is checked here, so a fine-only grant is treated as denied.
        if (context.checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            executeAction(grantedAction, locationClient)
        } else {
            deniedAction?.invoke()
        }
    }

    /**
     * Execute the action given to this class, after the location has been requested, on a coroutine
     */
    private fun executeAction(
        action: ((Location?) -> Unit)?,
        locationClient: FusedLocationProviderClient,
    ) {
        // A null action skips the lookup entirely.
        action?.run {
            // The lookup runs in a fresh scope not tied to the fragment, so the callback can
            // arrive after the fragment is gone.
            CoroutineScope(Dispatchers.IO).launch {
                val location = requestLastLocation(locationClient)
                withContext(Dispatchers.Main) {
                    action.invoke(location)
                }
            }
        }
    }

    /**
     * Returns the users last known Location
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestLastLocation(locationClient: FusedLocationProviderClient): Location? {
        // Yields null when there is no last known location or the task fails.
        return locationClient.lastLocation.awaitResult()
    }
}

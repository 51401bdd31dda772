/*
 * Tracks the device location and exposes it as two Rx streams: the current position and whether
 * location services are on. Both are BehaviorSubjects published as Observable, so a new subscriber
 * gets the latest value at once. The position stream starts from the default built from the
 * session's user location and remote config. A call to observeLocationUpdates, when no request is
 * marked active, starts a settings check that reads the last known location and a one-shot precise
 * request; every call also refreshes the services flag. All new positions reach subscribers
 * through onNewLocation.
 */
package nz.co.fenrevel.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.SettingsClient
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.location.config.LocationSubConfig
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.location.model.toPositionOrDefault
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

class FenreVelLocationManager(
    private val sessionManager: SessionManager,
    config: RemoteConfig,
    private val logger: Logger
) : LocationManager {

    /**
     * Set when observeLocationUpdates starts requests and cleared by the update callback, by
     * completion of the registration task, or by a SecurityException, so a new request can start
     * on the next call.
     */
    private var listenerStarted = false

    /**
     * Although lazy, this is first read during construction, because the currentLocation
     * initializer calls getDefaultPosition.
     */
    private val locationSubConfig: LocationSubConfig? by lazy {
        config.getSubConfig(LocationSubConfig::class)
    }

    /**
     * Seeded with the default position so subscribers get a value before any fix arrives;
     * onNewLocation relies on the BehaviorSubject type behind this Observable type.
     */
    override val currentLocation: Observable<Position> = BehaviorSubject.createDefault(
        getDefaultPosition()
    )

    /**
     * Starts as true until updateLocationServicesState reads the real setting.
     */
    override val locationServicesEnabled: Observable<Boolean> = BehaviorSubject.createDefault(true)

    private fun updateLocationServicesState(context: Context) {
        // The !! throws if the platform returns no LocationManager.
        val locationManager = ContextCompat.getSystemService(context, android.location.LocationManager::class.java)!!
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        (locationServicesEnabled as BehaviorSubject<Boolean>).onNext(enabled)
    }

    /**
     * Each coordinate falls back to the constants below when the sub-config is missing, e.g. with
     * no remote config the defaults are -36.848 and 174.763.
     */
    override fun getDefaultPosition(): Position.LatLng =
        sessionManager.userLocation.toPositionOrDefault(
            defaultLatitude = locationSubConfig?.defaultSearchLatitude ?: DEFAULT_SEARCH_LATITUDE,
            defaultLongitude = locationSubConfig?.defaultSearchLongitude ?: DEFAULT_SEARCH_LONGITUDE
        )

    @SuppressLint("MissingPermission")
    override fun observeLocationUpdates(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)?
    ) {
        // Guards against starting a second pair of requests while one is marked active.
        if (!listenerStarted) {
            listenerStarted = true
            resolveLastKnownLocation(activity, errorHandler)
            requestLocationUpdates(activity)
        }
        // Runs on every call, even when requests are already active, so the enabled state stays
        // current.
        updateLocationServicesState(activity)
    }

    override fun checkLocationServices(activity: Activity) {
        updateLocationServicesState(activity)
    }

    override fun onLocationError(activity: Activity, exception: ResolvableApiException) {
        try {
            // Shows the resolution dialog; its result comes back to the activity with request code
            // 503. If the intent can't be sent, the exception is swallowed and nothing happens.
            exception.startResolutionForResult(activity, RC_RESOLVE_LOCATION_ERROR)
        } catch (ignore: IntentSender.SendIntentException) {}
    }

    @SuppressLint("MissingPermission")
    private fun resolveLastKnownLocation(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)?
    ) {
        // This balanced-power request is only fed to the settings check; the position itself comes
        // from lastLocation, not from this request.
        val locationRequest =
            LocationRequest.Builder(PRIORITY_BALANCED_POWER_ACCURACY, LAST_KNOWN_LOCATION_UPDATE_INTERVAL_MS)
                .setMinUpdateIntervalMillis(LAST_KNOWN_LOCATION_MIN_UPDATE_INTERVAL_MS)
                .setMaxUpdates(1)
                .setDurationMillis(LAST_KNOWN_LOCATION_EXPIRATION_MS)
                .build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        // Only when the settings check succeeds is the cached last location read; a null location
        // means none is known and nothing is emitted.
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener {
                try {
                    LocationServices
                        .getFusedLocationProviderClient(activity)
                        .lastLocation
                        .addOnSuccessListener { task ->
                            if (task != null) {
                                onNewLocation(Position.LatLng.create(task.latitude, task.longitude, true))
                            }
                        }
                } catch (ex: SecurityException) {
                    // Without permission, the default position is re-emitted so subscribers still
                    // get a value.
                    onNewLocation(getDefaultPosition())
                    logger.log(Log.WARN, TAG, "Location permission not granted and user location unknown")
                }
            }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException && errorHandler != null) {
                    errorHandler.invoke(activity, exception)
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(context: Context) {
        // A single high-accuracy fix: 10 s interval, 5 s minimum, giving up after 5 minutes.
        val locationRequest =
            LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, NEW_LOCATION_UPDATE_INTERVAL_MS)
            .setMinUpdateIntervalMillis(NEW_LOCATION_MIN_INTERVAL_MS)
            .setMaxUpdates(1)
            .setDurationMillis(NEW_LOCATION_EXPIRATION_MS)
            .build()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult
                    .locations
                    .first()
                    .let {
                        onNewLocation(Position.LatLng.create(it.latitude, it.longitude, true))
                    }
                // One fix ends the request, since max updates is 1, so the flag is cleared to
                // allow the next call to request again.
                listenerStarted = false
            }
        }

        try {
            LocationServices
                .getFusedLocationProviderClient(context)
                .requestLocationUpdates(locationRequest, locationCallback, null)
                .continueWith {
                    // continueWith runs when the registration task completes, whether it succeeded
                    // or failed.
                    listenerStarted = false
                }
        } catch (ex: SecurityException) {
            listenerStarted = false
            logger.log(Log.WARN, TAG, "Location permission not granted")
        }
    }

    /**
     * The cast holds because the field was created as a BehaviorSubject.
     */
    private fun onNewLocation(location: Position.LatLng) {
        (currentLocation as BehaviorSubject<Position>).onNext(location)
    }

    @SuppressWarnings("MagicNumber")
    companion object {
        /**
         * This interval controls the rate at which we request APPROXIMATE location updates.
         */
        const val LAST_KNOWN_LOCATION_UPDATE_INTERVAL_MS: Long = 1000 * 10 // 10 seconds

        /**
         * This is the fastest interval at which this request will receive updates.
         */
        const val LAST_KNOWN_LOCATION_MIN_UPDATE_INTERVAL_MS: Long = 1000 * 5 // 5 seconds

        /**
         * This is the time for which the listener will keep listening for location updates.
         */
        const val LAST_KNOWN_LOCATION_EXPIRATION_MS: Long = 1000 * 60 * 5 // 5 minutes

        /**
         * This interval controls the rate at which we request PRECISE location updates.
         */
        const val NEW_LOCATION_UPDATE_INTERVAL_MS: Long = 1000 * 10 // 10 seconds

        /**
         * This is the fastest interval at which this request will receive updates.
         */
        const val NEW_LOCATION_MIN_INTERVAL_MS: Long = 1000 * 5 // 5 seconds

        /**
         * This is the time for which the listener will keep listening for location updates.
         */
        const val NEW_LOCATION_EXPIRATION_MS: Long = 1000 * 60 * 5 // 5 minutes

        /**
         * Code used in registering the callback for error resolution.
         */
        const val RC_RESOLVE_LOCATION_ERROR = 503

        /**
         * The latitude used for the default location.
         */
        const val DEFAULT_SEARCH_LATITUDE = -36.848
        /**
         * The longitude used for the default location.
         */
        const val DEFAULT_SEARCH_LONGITUDE = 174.763

        private const val TAG = "LocationManager"
    }
}

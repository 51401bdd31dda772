/*
 * Keeps the device position for local search as an Rx stream, seeded from the session's user
 * location or the configured default and replaced by device fixes once observeLocationUpdates
 * runs. That call checks location settings, then reads the last known fix and separately asks for
 * one fresh high-accuracy fix; both paths feed onNewLocation. A second stream reports whether
 * system location services are on, refreshed on every observe or check call.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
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
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position

/**
 * This class keeps in memory the last location updated. If no updates or no
 * user location is known [SessionManager.getUserLocation] it returns a default location.
 */
class LocationManager(
    private val sessionManager: SessionManager,
    private val config: RemoteConfig,
    private val logger: Logger,
) {
    /**
     * BehaviorSubject replays the latest position to each new subscriber, so callers see the seed
     * value before any fix arrives.
     */
    private val currentLocation = BehaviorSubject.createDefault<Position>(
        sessionManager.userLocation.toPositionOrDefault(config)
    )
    /**
     * Assumed on until updateLocationServicesState first reads the system setting.
     */
    private val locationServicesEnabled = BehaviorSubject.createDefault(true)
    /**
     * Stops a second settings check and fix request from starting while one is marked pending;
     * cleared by the update callback, by completion of the update registration task, or by a
     * permission failure.
     */
    private var listenerStarted = false

    fun getCurrentLocation(): Observable<Position> = currentLocation
    fun getLocationServicesEnabled(): Observable<Boolean> = locationServicesEnabled

    private fun updateLocationServicesState(context: Context) {
        // The non-null assertion throws if the platform returns no location service.
        val locationManager = ContextCompat.getSystemService(context, android.location.LocationManager::class.java)!!
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        locationServicesEnabled.onNext(enabled)
    }

    /**
     * Settings check and fix requests start only while no listener is marked started, but the
     * services flag is refreshed on every call. Passing null as errorHandler drops resolvable
     * settings failures.
     */
    fun observeLocationUpdates(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)? = ::onLocationError
    ) {
        if (!listenerStarted) {
            listenerStarted = true
            resolveLastKnownLocation(activity, errorHandler)
            requestLocationUpdates(activity)
        }
        updateLocationServicesState(activity)
    }

    fun checkLocationServices(activity: Activity) {
        updateLocationServicesState(activity)
    }

    /**
     * Shows the system dialog that lets the user turn on the required location settings; the
     * result returns to the activity under the given request code, and a failure to send the
     * intent is ignored.
     */
    private fun onLocationError(activity: Activity, exception: ResolvableApiException) {
        try {
            @Suppress("DEPRECATION")
            exception.startResolutionForResult(
                activity,
                503
            )
        } catch (ignored: IntentSender.SendIntentException) {
        }
    }

    private fun resolveLastKnownLocation(
        activity: Activity,
        errorHandler: ((Activity, ResolvableApiException) -> Unit)?
    ) {
        // Used only for the settings check: balanced power, 10000 ms interval, 5000 ms minimum,
        // one update, expiring after 300000 ms (five minutes).
        val request = LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 10000)
            .setMinUpdateIntervalMillis(5000)
            .setMaxUpdates(1)
            .setDurationMillis(300000)
            .build()
        
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val settingsClient = LocationServices.getSettingsClient(activity)

        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            try {
                val client = LocationServices.getFusedLocationProviderClient(activity)
                // A null last location emits nothing and leaves the current value in place;
                // non-null fixes are marked as from GPS.
                client.lastLocation.addOnSuccessListener { location: Location? ->
                    location?.let { actualLocation ->
                        onNewLocation(
                            Position.LatLng.create(
                                actualLocation.latitude,
                                actualLocation.longitude,
                                true
                            )
                        )
                    }
                }
            } catch (e: SecurityException) {
                // Without permission, re-emit the session location or configured default so
                // subscribers still get a value.
                onNewLocation(
                    sessionManager.userLocation.toPositionOrDefault(config)
                )
                logger.log(
                    priority = Log.WARN,
                    tag = "LocationManager",
                    message = "Location permission not granted and user location unknown"
                )
            }
        }
        // Only resolvable failures reach the handler; any other settings failure is dropped.
        task.addOnFailureListener { error ->
            if (error is ResolvableApiException) {
                errorHandler?.let { handler -> handler(activity, error) }
            }
        }
    }

    private fun requestLocationUpdates(context: Context) {
        // Asks for a single high-accuracy fix, giving up after five minutes if none arrives.
        val request = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000)
            .setMinUpdateIntervalMillis(5000)
            .setMaxUpdates(1)
            .setDurationMillis(300000)
            .build()
        
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Takes the first location of the batch, then clears the flag so a later
                // observeLocationUpdates call can request again.
                val lastLocation = locationResult.locations.first()
                onNewLocation(Position.LatLng.create(lastLocation.latitude, lastLocation.longitude, true))
                listenerStarted = false
            }
        }

        try {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            // continueWith runs when the registration task finishes, whether it succeeded or
            // failed, and clears the flag at that point.
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, null).continueWith { listenerStarted = false }
        } catch (e: SecurityException) {
            listenerStarted = false
            logger.log(
                priority = Log.WARN,
                tag = "LocationManager",
                message = "Location permission not granted"
            )
        }
    }


    private fun onNewLocation(
        location: Position.LatLng
    ) {
        currentLocation.onNext(location)
    }
}

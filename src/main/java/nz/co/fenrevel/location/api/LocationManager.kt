/*
 * Declares the location contract: streams reporting whether location services are on and the
 * current position, plus calls to start updates, check services, handle errors and get a fallback
 * position.
 */
package nz.co.fenrevel.location.api

import android.app.Activity

import com.google.android.gms.common.api.ResolvableApiException

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position

/**
 * Provides access to location data
 */
interface LocationManager {
    val locationServicesEnabled: Observable<Boolean>
    val currentLocation: Observable<Position>
    /**
     * The default handler is this instance's own onLocationError; passing null leaves no handler.
     */
    fun observeLocationUpdates(activity: Activity, errorHandler: ((Activity, ResolvableApiException) -> Unit)? = ::onLocationError)
    fun checkLocationServices(activity: Activity)
    fun getDefaultPosition(): Position.LatLng
    fun onLocationError(activity: Activity, exception: ResolvableApiException)
}

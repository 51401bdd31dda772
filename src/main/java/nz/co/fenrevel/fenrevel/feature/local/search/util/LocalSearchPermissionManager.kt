/*
 * Tracks location permission for local search and publishes it as a stream. checkPermissions
 * derives the state from the current grants and a stored permanently-denied flag.
 * requestPermissions asks for fine and coarse location, and onRequestPermissionsResult interprets
 * the answer, storing the flag when no rationale should be shown. Each state they produce is
 * pushed into the shared subject that permissionState exposes.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.PreferencesKeys

private const val REQUEST_LOCATION_PERMISSION = 2

class LocalSearchPermissionManager(
    private val appPreferences: AppPreferences,
) {
    /**
     * Starts as Unknown and, being a BehaviorSubject, hands its latest state to each new
     * subscriber; the methods below cast it back in order to emit.
     */
    val permissionState: Observable<PermissionState> = BehaviorSubject.createDefault(PermissionState.Unknown)

    suspend fun checkPermissions(context: Context) {
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        val isPermissionCoarseGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        // Takes only the first stored value, and an empty flow counts as not denied.
        val isPermissionPermanentlyDenied = appPreferences
            .getValueFlow(PreferencesKeys.KEY_LOCATION_PERMISSION_PERMANENTLY_DENIED, false)
            .firstOrNull()
            ?: false

        val permission = when {
            // A grant wins over the stored flag, so a permission given after the flag was stored
            // still yields Granted.
            isPermissionGranted || isPermissionCoarseGranted -> PermissionState.Granted
            isPermissionPermanentlyDenied -> PermissionState.PermanentlyDenied
            else -> PermissionState.NotGranted
        }

        (permissionState as BehaviorSubject<PermissionState>).onNext(permission)
    }

    fun requestPermissions(target: Fragment) {
        // Request code 2 ties the answer to onRequestPermissionsResult, which expects fine at
        // index 0 and coarse at index 1.
        target.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            REQUEST_LOCATION_PERMISSION,
        )
    }

    suspend fun onRequestPermissionsResult(
        target: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        val permission = when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                when {
                    permissions.getOrNull(0) == Manifest.permission.ACCESS_FINE_LOCATION && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED -> {
                        PermissionState.Granted
                    }

                    permissions.getOrNull(1) == Manifest.permission.ACCESS_COARSE_LOCATION && grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED -> {
                        PermissionState.Granted
                    }

                    else -> {
                        when {
                            // When no rationale should be shown, the denial is treated as
                            // permanent and persisted on the IO dispatcher for checkPermissions to
                            // read.
                            target.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                                PermissionState.NotGranted
                            }

                            else -> {
                                withContext(Dispatchers.IO) {
                                    appPreferences.setValue(
                                        PreferencesKeys.KEY_LOCATION_PERMISSION_PERMANENTLY_DENIED,
                                        true,
                                    )
                                }
                                PermissionState.PermanentlyDenied
                            }
                        }
                    }
                }
            }

            else -> {
                // Other request codes emit nothing, leaving the current state in place.
                null
            }
        }

        permission?.let { (permissionState as BehaviorSubject<PermissionState>).onNext(it) }
    }
}

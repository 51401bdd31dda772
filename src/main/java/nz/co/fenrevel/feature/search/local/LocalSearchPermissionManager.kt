/*
 * Tracks whether location may be used for local search and publishes the result as Granted,
 * NotGranted, PermanentlyDenied or Unknown on a stream that starts at Unknown and replays its
 * latest value to new subscribers. checkPermissions derives the state from current grants plus a
 * stored permanently-denied flag. requestPermissions asks for fine and coarse location together.
 * The hosting fragment must forward its permission callback to onRequestPermissionsResult, which
 * maps the answer to a state and stores the flag when no rationale is shown.
 */
package nz.co.fenrevel.feature.search.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.manager.apppreferences.PreferencesKeys
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState.Granted
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState.NotGranted
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState.PermanentlyDenied
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState.Unknown
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
class LocalSearchPermissionManager(private val appPreferences: AppPreferences) {

    /**
     * Exposed as Observable so callers can only read; this class casts it back to BehaviorSubject
     * to emit.
     */
    val permissionState: Observable<PermissionState> = BehaviorSubject.createDefault(Unknown)

    suspend fun checkPermissions(context: Context) {
        // Either grant counts, so approximate location alone yields Granted.
        val hasPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Only the final branch of onRequestPermissionsResult sets this flag, and false is used
        // when the flow emits nothing.
        val requestedPrePermission =
            appPreferences.getValueFlow(key = PreferencesKeys.KEY_LOCATION_PERMISSION_PERMANENTLY_DENIED, defaultValue = false)
                .firstOrNull() ?: false

        // A live grant is checked first, so a later grant in settings gives Granted even while the
        // stored flag stays true.
        val state = when {
            hasPermission -> Granted
            requestedPrePermission -> PermanentlyDenied
            else -> NotGranted
        }
        (permissionState as BehaviorSubject<PermissionState>).onNext(state)
    }

    @Suppress("NestedBlockDepth")
    suspend fun onRequestPermissionsResult(
        target: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 2 is the request code used by requestPermissions
        val updatedState: PermissionState? =
            if (requestCode == 2) {
                when {
                    // getOrNull keeps empty or short result arrays from throwing; they fall
                    // through to the rationale check.
                    permissions.getOrNull(0) == Manifest.permission.ACCESS_FINE_LOCATION &&
                        grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED -> Granted

                    // Index 1 relies on coarse being second in the array built by
                    // requestPermissions.
                    permissions.getOrNull(1) == Manifest.permission.ACCESS_COARSE_LOCATION &&
                        grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED -> Granted

                    // A rationale means the user declined but can still be asked again.
                    target.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        NotGranted
                    }

                    else -> {
                        // Denied with no rationale is treated as permanent and stored so
                        // checkPermissions can report it later.
                        withContext(Dispatchers.IO) {
                            appPreferences.setValue(
                                key = PreferencesKeys.KEY_LOCATION_PERMISSION_PERMANENTLY_DENIED,
                                value = true
                            )
                        }

                        PermanentlyDenied
                    }
                }
            } else {
                // Results for other request codes leave the stream unchanged.
                null
            }

        if (updatedState != null) {
            (permissionState as BehaviorSubject<PermissionState>).onNext(updatedState)
        }
    }

    /**
     * The system delivers the answer to the fragment's own onRequestPermissionsResult.
     */
    fun requestPermissions(target: Fragment) {
        target.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            2
        )
    }
}

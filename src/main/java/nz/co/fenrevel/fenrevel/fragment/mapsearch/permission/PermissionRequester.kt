/*
 * Decides from the activity's current grants whether to run the granted callback at once or pass
 * the whole permission array to the result launcher, whose own callback then receives the user's
 * answer.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.permission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.PermissionState.FIRSTTIME
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.PermissionState.GRANTED
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.PermissionState.RATIONALE
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.PermissionState.REQUEST

class PermissionRequester(
    private val activity: Activity,
    private val resultLauncher: ActivityResultLauncher<Array<String>>,
) {

    /**
     * Requests location permission, exits amicably if denied
     */
    fun requestLocationPermission(
        permissions: Array<String>,
        grantedAction: () -> Unit,
    ) {
        // A grant already held runs grantedAction synchronously on the caller's thread, while
        // every other state only launches the request.
        when (checkPermissionState(permissions)) {
            GRANTED -> { // presently have permission
                grantedAction.invoke()
            }
            RATIONALE, REQUEST -> resultLauncher.launch(permissions)
            FIRSTTIME -> {
                resultLauncher.launch(permissions)
            }
        }
    }

    fun checkPermissionState(permissions: Array<String>): PermissionState {
        return when {
            // Any single grant counts: coarse granted with fine denied still yields GRANTED.
            activity.checkAnyMultiplePermissions(permissions) -> GRANTED // presently have permission
            // Only the first permission's rationale flag is checked, and an empty array throws
            // here.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]) -> RATIONALE
            else -> REQUEST
        }
    }
}

/*
 * Context helpers that test runtime permission grants, either one permission alone or a group
 * where one grant is enough.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.checkSinglePermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Stops at the first granted permission and returns true. An empty array returns false.
 */
fun Context.checkAnyMultiplePermissions(permissions: Array<String>): Boolean {
    var result = false
    for (permission in permissions) {
        if (checkSinglePermission(permission)) {
            result = true
            break
        }
    }
    return result
}

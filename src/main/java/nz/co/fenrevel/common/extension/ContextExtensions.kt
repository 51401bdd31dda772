package nz.co.fenrevel.common.extension

import android.app.Activity
import android.content.Context

/**
 * A context is considered invalid if it is null or an activity that is destroyed or finishing.
 */
fun Context?.isValid(): Boolean {
    return when {
        this == null -> false
        // An activity still finishing or destroyed counts as invalid even though the reference is
        // non-null.
        this is Activity -> !(this.isDestroyed || isFinishing)
        else -> true
    }
}

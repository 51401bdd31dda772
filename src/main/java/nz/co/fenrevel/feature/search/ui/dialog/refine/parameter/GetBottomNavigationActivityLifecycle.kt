package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import android.app.Activity
import androidx.lifecycle.Lifecycle

/**
 * The lifecycle of the fragment the bottom navigation host shows now, or null when [host] is no
 * such host or shows none.
 */
fun interface GetBottomNavigationActivityLifecycle {
    operator fun invoke(host: Activity?): Lifecycle?
}

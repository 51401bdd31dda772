/*
 * Returns a lambda that reads the activity's viewModelStore each time it runs, rather than once.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreProducer(): () -> ViewModelStore {
    return { viewModelStore }
}

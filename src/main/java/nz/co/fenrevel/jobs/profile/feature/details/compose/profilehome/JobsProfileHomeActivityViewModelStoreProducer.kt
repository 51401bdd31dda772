/*
 * Returns the activity's own ViewModelStore whenever it is invoked, so it can be passed anywhere a
 * zero-argument store producer is expected.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("ktlint:standard:max-line-length")
class JobsProfileHomeActivityViewModelStoreProducer(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  operator override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}

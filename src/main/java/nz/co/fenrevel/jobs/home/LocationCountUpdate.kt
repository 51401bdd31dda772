/*
 * Acts as a suspending effect that pushes the current search count and truncation flag from
 * Compose state into the fragment's location dialog navigator.
 */
package nz.co.fenrevel.jobs.home

import androidx.compose.runtime.State
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope

@Instrumented
class LocationCountUpdate(
    private val fragment: JobsHomeLandingPageFragment,
    private val searchCountDelegate: State<Int?>,
    private val isCountTruncatedDelegate: State<Boolean?>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nulls are replaced first, so a null count and null flag become updateCount(0, false,
        // fragment).
        fragment.locationDialogNavigator.updateCount(searchCountDelegate.value ?: 0, isCountTruncatedDelegate.value ?: false, fragment)
    }

}

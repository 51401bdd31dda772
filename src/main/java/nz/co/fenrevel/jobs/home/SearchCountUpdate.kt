/*
 * Pushes the search count and truncation flag held in Compose State to the fragment's location
 * dialog navigator each time update is called.
 */
package nz.co.fenrevel.jobs.home

import androidx.compose.runtime.State
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SearchCountUpdate(
    private val fragment: JobsSearchFilterPageFragment,
    private val searchCount: State<Int?>,
    private val isCountTruncated: State<Boolean?>
) {
    // Missing values fall back to a zero, non-truncated count
    fun update() {
        // Both states are read at call time, so the navigator gets their current values, along
        // with the fragment itself.
        fragment.locationDialogNavigator.updateCount(searchCount.value ?: 0, isCountTruncated.value ?: false, fragment)
    }
}

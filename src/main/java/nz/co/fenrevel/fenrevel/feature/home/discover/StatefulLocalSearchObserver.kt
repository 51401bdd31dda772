/*
 * Feeds pairs of previous and new local search states from a lifecycle Observer into a
 * LocalSearchBinding.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Pair
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewState
import nz.co.fenrevel.fenrevel.feature.local.home.view.LocalSearchBinding

@Instrumented
class StatefulLocalSearchObserver<T>(
    private val binding: LocalSearchBinding,
) : Observer<Pair<T, T>?> {
    override fun onChanged(statePair: Pair<T, T>?) {
        // A null pair is ignored. Otherwise both elements are cast to LocalSearchViewState, so T
        // must be that type at runtime, and they are passed in previous-then-new order.
        statePair?.let { (prevState, newState) ->
            binding.onStateChanged(prevState as LocalSearchViewState, newState as LocalSearchViewState)
        }
    }
}

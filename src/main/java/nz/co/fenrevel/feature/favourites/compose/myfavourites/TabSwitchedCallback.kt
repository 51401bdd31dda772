/*
 * Function object taking a tab index and label and forwarding both, in that order, to
 * onTabSwitched on the view model without changing them.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel

@Instrumented
internal class TabSwitchedCallback(private val viewModel: FavouritesViewModel) : (Int, String) -> Unit {
    override fun invoke(index: Int, label: String) = viewModel.onTabSwitched(index, label)
}

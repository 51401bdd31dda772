/*
 * Turns the fragment's goBack call into a no-argument callback for the screen's back action.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GoBack(
    private val context: CollectionDetailFragment
) : () -> Unit {
    override fun invoke() {
        context.goBack()
    }
}

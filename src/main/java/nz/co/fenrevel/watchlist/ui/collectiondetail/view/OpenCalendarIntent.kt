/*
 * Forwards an open home and a title to the fragment's openCalendarIntent, giving composables a
 * two-argument callback instead of a direct fragment reference.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.OpenHome

@Instrumented
class OpenCalendarIntent(
    private val context: CollectionDetailFragment
) : (OpenHome, String) -> Unit {
    override fun invoke(openHome: OpenHome, title: String) {
        context.openCalendarIntent(openHome, title)
    }
}

/*
 * A watchlist button section renderer whose Render is empty, so this section draws nothing
 * wherever it is placed.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer

@Instrumented
class WatchlistFabSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {}
}

/*
 * Draws property insights as a lazy-list item only after the Async has succeeded. Taps that ask
 * for more details reach the listener through an AdditionalDetailsWebViewLauncher, which forwards
 * the string it receives to launchAdditionalDetailsWebView.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection

class PropertyInsightsItem(
    private val propertyInsights: Async<PropertyInsights>,
    private val propertyInsightsClickListener: PropertyInsightsActionlistener,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Loading and failed states emit nothing, so no padding or section is drawn before the
        // data arrives.
        if (propertyInsights is Async.Success) {
            // A successful result whose propertyInsight is null also emits nothing, because the
            // let block is skipped. A new launcher wraps the listener each time this runs.
            propertyInsights().propertyInsight?.let { insight ->
                PropertyInsightsSection(
                    Modifier
                        .padding(top = 36.dp)
                        .padding(horizontal = 16.dp),
                    insight,
                    AdditionalDetailsWebViewLauncher(propertyInsightsClickListener),
                )
            }
        }
    }
}

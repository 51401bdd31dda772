/*
 * Passes listing-view logging straight to the injected EngagementManager, with no checks or state
 * of its own.
 */
package nz.co.fenrevel.fenrevel.integration.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.engagement.api.EngagementManagerProvider

@Instrumented
class FenreVelEngagementManagerProvider(
    private val engagementManager: EngagementManager
) : EngagementManagerProvider {
    override fun logListingView() {
        engagementManager.logListingView()
    }
}

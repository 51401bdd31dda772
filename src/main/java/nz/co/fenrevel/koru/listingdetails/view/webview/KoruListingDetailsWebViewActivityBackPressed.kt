/*
 * Callable that forwards each invocation to the held activity's onBackPressed.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class KoruListingDetailsWebViewActivityBackPressed(
    private val activity: KoruListingDetailsWebViewActivity,
) : Function0<Unit> {
    override operator fun invoke() {
        activity.onBackPressed()
    }
}

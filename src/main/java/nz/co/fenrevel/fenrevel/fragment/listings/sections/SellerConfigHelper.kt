/*
 * Renders a description as legacy-mode HTML only when a non-null member id appears in the given
 * seller list; otherwise it returns the body string unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.text.Html
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SellerConfigHelper {

    fun linkifyDescription(
        body: String,
        memberId: String?,
        availableSellersIds: List<String>
    ): CharSequence {
        return when {
            memberId != null && availableSellersIds.contains(memberId) -> {
                Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                body
            }
        }
    }
}

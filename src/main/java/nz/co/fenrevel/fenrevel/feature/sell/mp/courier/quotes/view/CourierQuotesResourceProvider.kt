/*
 * Turns string resources into the texts that the courier quotes view shows, reading each one from
 * the supplied Resources on every call.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class CourierQuotesResourceProvider(private val resources: Resources) {
    /**
     * For a rural rate the name is placed into the rural format string; otherwise the name is
     * returned unchanged.
     */
    fun getShippingRateTitle(displayName: String, isRural: Boolean): String =
        if (isRural) resources.getString(R.string.format_rural, displayName) else displayName

    /**
     * Reads the same resource as getSignatureTitle, so both methods return identical text.
     */
    fun getShippingRateSubTitle(): String =
            resources.getString(R.string.signature_on_delivery)

    fun getResultsHeader(): String = resources.getString(R.string.results)

    fun getSignatureTitle(): String = resources.getString(R.string.signature_on_delivery)

    fun getNoResultText(): String = resources.getString(R.string.no_result_available)
}

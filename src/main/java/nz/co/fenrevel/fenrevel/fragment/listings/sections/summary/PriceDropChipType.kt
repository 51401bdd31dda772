/*
 * Each percentage equals one minus the named discount, so KEEP_PRICE holds 1.0.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PriceDropChipType(val percentage: Double) {
    TEN_PERCENT_OFF(0.9),
    FIFTEEN_PERCENT_OFF(0.85),
    TWENTY_PERCENT_OFF(0.8),
    KEEP_PRICE(1.0);
}

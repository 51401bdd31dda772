/*
 * Eight-value enum stored in SellingSummarySectionUiData.summaryType, with UNKNOWN as one entry.
 */
package nz.co.fenrevel.summary.selling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SummaryType {
    UNKNOWN,
    WON,
    LOST,
    SOLD,
    UNSOLD,
    SELLING,
    CLOSING,
    WON_BOTTOM
}

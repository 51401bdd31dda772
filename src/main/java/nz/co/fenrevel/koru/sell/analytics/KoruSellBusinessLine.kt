/*
 * Enumerates business lines with the lowercase strings used in reporting and in lookup results.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class KoruSellBusinessLine(val businessLine: String) {
    ROOT("root"),
    MARKETPLACE("marketplace"),
    MOTORS("motors"),
    PROPERTY("property"),
    JOBS("jobs"),
    SERVICES("services");

    companion object {
        /**
         * Matches exactly and case-sensitively, and any unknown or empty string falls back to
         * ROOT, so "Motors" yields ROOT.
         */
        fun create(stringValue: String): KoruSellBusinessLine {
            return KoruSellBusinessLine.values().find { it.businessLine == stringValue } ?: ROOT
        }
    }
}

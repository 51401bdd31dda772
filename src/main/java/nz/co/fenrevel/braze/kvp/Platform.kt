/*
 * Platform values a KeyValuePairsModel can hold; UNKNOWN covers unmatched input.
 */
package nz.co.fenrevel.braze.kvp

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Platform(private val displayName: String?) {
    YAPP("yapp"),
    ALL("all"),
    UNKNOWN("")
}

/*
 * Holds a nullable Instant attribute value; null means no date-time is set.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

@Instrumented
data class KoruDateTimeValueInput(private val key: String, val value: Instant?): KoruAttributeValueInput(key)

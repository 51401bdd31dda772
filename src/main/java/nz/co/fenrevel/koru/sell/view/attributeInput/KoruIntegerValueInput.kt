/*
 * Holds a nullable Long attribute value, keyed by its attribute key.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruIntegerValueInput(private val key: String, val value: Long?): KoruAttributeValueInput(key)

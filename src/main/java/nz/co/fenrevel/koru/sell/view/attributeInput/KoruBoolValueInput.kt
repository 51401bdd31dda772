/*
 * Holds a nullable boolean attribute value, keyed by its attribute key.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruBoolValueInput(private val key: String, val value: Boolean?): KoruAttributeValueInput(key)

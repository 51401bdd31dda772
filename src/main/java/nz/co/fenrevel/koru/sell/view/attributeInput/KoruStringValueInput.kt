/*
 * Holds a nullable string attribute value, read back through getStrValue.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruStringValueInput(private val key: String, val value: String?): KoruAttributeValueInput(key)

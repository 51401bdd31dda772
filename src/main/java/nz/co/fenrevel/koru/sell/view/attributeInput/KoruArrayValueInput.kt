/*
 * Holds a nullable list attribute value; the private key only feeds the base attributeKey.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.AttrValueInput

@Instrumented
data class KoruArrayValueInput(private val key: String, val value: List<AttrValueInput>?): KoruAttributeValueInput(key)

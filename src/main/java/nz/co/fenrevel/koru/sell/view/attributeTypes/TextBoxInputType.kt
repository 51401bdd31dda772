/*
 * Selects both the parse target and the keyboard type for a text-box attribute.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextBoxInputType {
    String,
    FixedPrecision,
    Integer
}

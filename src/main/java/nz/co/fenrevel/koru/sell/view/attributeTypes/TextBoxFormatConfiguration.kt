/*
 * Sets how a text box parses input and which prefix and suffix are stripped first.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TextBoxFormatConfiguration(
    val inputType: TextBoxInputType,
    val prefix: String = "",
    val suffix: String = ""
)

/*
 * Sets the line bounds passed to the text field's minLines and maxLines; singleLine fixes both at
 * one.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VisibleLinesConfig(
    val minVisibleLines: Int,
    val maxVisibleLines: Int,
) {
    companion object {
        val singleLine = VisibleLinesConfig(
            minVisibleLines = 1,
            maxVisibleLines = 1,
        )
    }
}

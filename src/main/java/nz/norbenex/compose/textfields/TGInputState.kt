/*
 * Visual states a text field can take, each selecting its own colors and underline.
 */
package nz.norbenex.compose.textfields

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TGInputState {
    DEFAULT,DISABLED,ERROR,SUCCESS
}

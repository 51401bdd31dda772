/*
 * Focus-properties block that sets canFocus to false, so the element it is applied to cannot take
 * focus.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.ui.focus.FocusProperties

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object FocusDisabler : (FocusProperties) -> Unit {

    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }
}

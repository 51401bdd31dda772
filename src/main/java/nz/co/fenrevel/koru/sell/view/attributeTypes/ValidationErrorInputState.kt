/*
 * Maps an optional validation error to a field state: no error gives DEFAULT, and any error gives
 * ERROR.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.norbenex.compose.textfields.TGInputState

@Instrumented
internal fun ValidationError?.inputState(): TGInputState {
    return if (this == null) {
        TGInputState.DEFAULT
    } else {
        TGInputState.ERROR
    }
}

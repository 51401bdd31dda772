/*
 * Gives Material's Button one of two colour pairs for each state: the background and content
 * colours while enabled, and their disabled counterparts otherwise.
 */
package nz.norbenex.compose.buttons

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TGButtonColor(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color
) : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState's State takes the newly chosen colour on each recomposition, so
        // toggling enabled switches the colour the button reads.
        return rememberUpdatedState(
            if (enabled) backgroundColor else disabledBackgroundColor
        )
    }


    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) contentColor else disabledContentColor
        )
    }
}

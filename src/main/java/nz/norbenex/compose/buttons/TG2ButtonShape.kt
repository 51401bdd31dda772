/*
 * Supplies one fixed button look through the TGButtonShape interface: a one-dp outline in the
 * theme's primary colour, twenty-dp rounded corners, thirty-dp horizontal and zero vertical
 * padding, and the bold caption text style.
 */
package nz.norbenex.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
object TG2ButtonShape : TGButtonShape {

    @Composable
    override fun border(): BorderStroke {
        // The outline colour is read from LocalTangramColors during composition, so it follows
        // whichever palette the enclosing theme provides.
        return BorderStroke(
            width = 1.dp,
            color = LocalTangramColors.current.TGPrimary
        )
    }

    @Composable
    override fun shape(): RoundedCornerShape {
        return RoundedCornerShape(20.dp)
    }

    @Composable
    override fun padding(): PaddingValues {
        return PaddingValues(
            horizontal = 30.dp,
            vertical = 0.dp
        )
    }

    @Composable
    override fun textStyle(): TextStyle {
        return TangramTheme.typography.captionBold
    }

}

package nz.norbenex.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

/**
 * The V1 button shape: filled buttons without an outline, 4dp corners like the V1 cards, and the
 * bold body text style.
 */
@Instrumented
object TGButtonShapeImpl : TGButtonShape {

    @Composable
    override fun border(): BorderStroke? = null

    @Composable
    override fun shape(): RoundedCornerShape {
        return RoundedCornerShape(4.dp)
    }

    @Composable
    override fun padding(): PaddingValues {
        return TGButtonProperties.buttonPadding
    }

    @Composable
    override fun textStyle(): TextStyle {
        return TangramTheme.typography.bodyBold
    }
}

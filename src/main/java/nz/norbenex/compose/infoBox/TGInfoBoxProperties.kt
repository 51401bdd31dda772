package nz.norbenex.compose.infoBox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

/**
 * The two colours of an info box: the handle on its leading edge and the card behind its text.
 */
data class TGInfoBoxColor(
    val cardColor: Color,
    val handleColor: Color,
)

@Instrumented
object TGInfoBoxProperties {

    /**
     * The handle takes the colour of the box type; the card is that colour at a tenth over the
     * surface, except the normal box, which sits on the theme fill. Reads the theme, so it must be
     * called from composition.
     */
    @Composable
    fun getTGInputColor(infoBoxType: InfoBoxTypes): TGInfoBoxColor {
        val colors = TangramTheme.colors
        val handleColor = when (infoBoxType) {
            InfoBoxTypes.TYPE_NORMAL -> colors.TGIconTint
            InfoBoxTypes.TYPE_ACTION -> colors.TGPrimary
            InfoBoxTypes.TYPE_SUCCESS -> colors.TGvalidationSuccess
            InfoBoxTypes.TYPE_WARNING -> colors.TGvalidationWarning
            InfoBoxTypes.TYPE_DANGER -> colors.TGvalidationFail
        }
        val cardColor = if (infoBoxType == InfoBoxTypes.TYPE_NORMAL) {
            colors.TGFill
        } else {
            handleColor.copy(alpha = 0.1f).compositeOver(colors.TGSurface)
        }
        return TGInfoBoxColor(cardColor = cardColor, handleColor = handleColor)
    }
}

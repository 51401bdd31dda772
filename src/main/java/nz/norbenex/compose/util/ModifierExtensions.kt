package nz.norbenex.compose.util

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applies [block] to this modifier only when [condition] holds; otherwise returns it unchanged.
 * Inline, so the block may read composition values where the call site can.
 */
inline fun Modifier.modifyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/**
 * Draws a blurred shadow of a rounded rectangle behind the content, offset by [offsetX] and
 * [offsetY]; [alpha] applies to [color].
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = shadowColor
        if (shadowBlurRadius > 0.dp) {
            frameworkPaint.maskFilter =
                BlurMaskFilter(shadowBlurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        canvas.drawRoundRect(
            left = offsetX.toPx(),
            top = offsetY.toPx(),
            right = size.width + offsetX.toPx(),
            bottom = size.height + offsetY.toPx(),
            radiusX = cornersRadius.toPx(),
            radiusY = cornersRadius.toPx(),
            paint = paint
        )
    }
}

/**
 * Selects the whole text of [textFieldValue] when the field gains focus, so typing replaces it.
 */
fun Modifier.onFocusSelectAll(textFieldValue: MutableState<TextFieldValue>): Modifier =
    onFocusChanged { focusState ->
        if (focusState.isFocused) {
            val value = textFieldValue.value
            textFieldValue.value = value.copy(selection = TextRange(0, value.text.length))
        }
    }

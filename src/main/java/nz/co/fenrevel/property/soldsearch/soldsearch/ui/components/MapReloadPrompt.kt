/*
 * Draws a pill-shaped, raised button showing the search_this_area string and passes taps to the
 * caller's onClick. Border and background colors switch on the system dark-mode setting, while the
 * text and content colors come from TangramTheme. A private preview shows the button on a flat
 * colored backdrop.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster900

/**
 * The caller positions and sizes the button through modifier, which is applied only to the Button
 * itself.
 */
@Composable
fun MapReloadPrompt(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Int overload takes a percent, so 50 rounds each end by half the shorter side, giving
    // fully round ends.
    val shape = RoundedCornerShape(50)
    // isSystemInDarkTheme reads the device setting, not TangramTheme, so these colors can differ
    // from the theme-based text color.
    val border = BorderStroke(
        width = 1.dp,
        color = if (isSystemInDarkTheme()) {
            bluffoyster900
        } else {
            TangramTheme.colors.TGdivider
        }
    )
    // Background, content, then transparent for the remaining two slots
    val colors = TGButtonColor(
        if (isSystemInDarkTheme()) {
            Color(0xFF23282F)
        } else {
            bluffoyster10
        },
        TangramTheme.colors.TGPrimary,
        Color.Transparent,
        Color.Transparent
    )
    val contentPadding = PaddingValues(
        horizontal = 24.dp,
        vertical = 16.dp
    )
    // The shadow sits at 16dp at rest and drops to 8dp while pressed.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 16.dp,
            pressedElevation = 8.dp
        ),
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Button content is a Row, so CenterVertically centers the label against the 16dp vertical
        // padding.
        TGBodyBold(
            text = stringResource(id = R.string.search_this_area),
            modifier = Modifier.align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextPrimary
        )
    }
}

@Preview
@Composable
private fun MapReloadPromptPreview() {
    // Box wraps its content, so the backdrop shows only under and around the button.
    Box(modifier = Modifier.background(Color(0xFF886644))) {
        MapReloadPrompt(onClick = {})
    }
}

/*
 * Builds the welcome heading: a greeting, followed by the first name in its own color when a name
 * is known. Both colors depend on whether the system is in dark theme. HeaderText then renders the
 * styled text in uppercase with a fixed condensed font at 27 sp.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.header

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400

@Composable
fun DiscoverHeaderWelcomeText(modifier: Modifier = Modifier, nameState: MutableState<String?>) {
    // Reading the state here makes this composable recompose whenever the observer writes a new
    // name.
    val nameValue: String? = nameState.value

    val headingTextColor =
        if (isSystemInDarkTheme()) {
            // Unspecified lets Text fall back to its style or content color in dark theme instead
            // of a fixed color.
            Color.Unspecified
        } else {
            blurple400
        }
    val nameInHeadingTextColor =
        if (isSystemInDarkTheme()) {
            TangramTheme.colors.TGAccentFontColor
        } else {
            blurple400
        }

    val displayString =
        AnnotatedString.Builder().run {
            // With no name, only the greeting is shown, with no trailing comma.
            if (nameValue == null) {
                append(stringResource(R.string.kia_ora))
            } else {
                // With a name, the result is the greeting, a comma and a space, then the name
                // inside a span carrying the accent color.
                append("${stringResource(R.string.kia_ora)}, ")
                withStyle(SpanStyle(color = nameInHeadingTextColor)) {
                    append(nameValue)
                }
            }

            toAnnotatedString()
        }

    HeaderText(
        modifier = modifier,
        color = headingTextColor,
        displayText = displayString
    )
}

@Composable
private fun HeaderText(modifier: Modifier = Modifier, color: Color = Color.White, displayText: AnnotatedString) {
    val fontFamily = FontFamily(Font(R.font.barlow_condensed, FontWeight.Normal))
    val textFontSize = 27.sp.nonScaledSp
    Text(
        modifier = modifier,
        text = displayText.toUpperCase(),
        color = color,
        fontSize = textFontSize,
        fontFamily = fontFamily
    )
}

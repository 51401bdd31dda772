/*
 * Builds the colors a themed text field needs for each TGInputState: Material text field colors
 * from TextFieldDefaults, selection handle and highlight colors, and an underline stroke, all read
 * from TangramTheme.colors. getTGInputColor picks one private per-state factory and pairs it with
 * a state-colored underline. getTGInputColor2 follows the same path but lets a caller replace any
 * piece. Every function is @Composable, so each can only be called during composition. A separate
 * outlined palette is also exposed for bordered fields that do not use the underline.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Silverfern600
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object TGInputProperties {

    /**
     * Returns text field, selection and underline colors together. Every per-state factory sets
     * its indicator colors to transparent, so the text field colors draw no indicator line of
     * their own; the underline is carried separately in borderStroke.
     */
    @Composable
    fun getTGInputColor(inputState: TGInputState, singleLine: Boolean = false): TGInputColor {
        val defaultTextFieldColor = when (inputState) {
            TGInputState.DEFAULT -> defaultTextFieldColors(singleLine)
            TGInputState.DISABLED -> disabledTextFieldColors()
            TGInputState.ERROR -> errorTextFieldColors()
            TGInputState.SUCCESS -> successTextFieldColors()
        }
        val defaultSelectionColor = defaultTextSelectionColors()
        // Holds the stroke width, not a color: 2.dp for a single-line field, 1.dp otherwise.
        val defaultUnderlineColor = if (singleLine) 2.dp else 1.dp
        // ERROR and SUCCESS use the validation colors. DEFAULT and DISABLED both fall through to
        // TGoutline, so a disabled field keeps an outline-colored underline while its text and
        // icons are dimmed.
        val defaultUnderlineColorSpec = when (inputState) {
            TGInputState.ERROR -> TangramTheme.colors.TGvalidationFail
            TGInputState.SUCCESS -> TangramTheme.colors.TGvalidationSuccess
            else -> TangramTheme.colors.TGoutline
        }
        val defaultUnderline = BorderStroke(defaultUnderlineColor, defaultUnderlineColorSpec)

        return TGInputColor(
            textFieldColors = defaultTextFieldColor,
            textSelectionColors = defaultSelectionColor,
            borderStroke = defaultUnderline
        )
    }

    // Same as getTGInputColor, but each given color overrides the computed one for its state.
    @Composable
    fun getTGInputColor2(
        inputState: TGInputState,
        singleLine: Boolean = false,
        defaultTextFieldColor: TextFieldColors? = null,
        disabledTextFieldColor: TextFieldColors? = null,
        errorTextFieldColor: TextFieldColors? = null,
        successTextFieldColor: TextFieldColors? = null,
        textSelectionColor: TextSelectionColors? = null,
        underline: BorderStroke? = null
    ): TGInputColor {
        // Inside this initializer the name still means the parameter, because the local is not in
        // scope until it is declared. Only the override that matches inputState is read: for
        // example, ERROR with just successTextFieldColor given still gets the computed error
        // colors.
        val defaultTextFieldColor = when (inputState) {
            TGInputState.DEFAULT -> defaultTextFieldColor ?: defaultTextFieldColors(singleLine)
            TGInputState.DISABLED -> disabledTextFieldColor ?: disabledTextFieldColors()
            TGInputState.ERROR -> errorTextFieldColor ?: errorTextFieldColors()
            TGInputState.SUCCESS -> successTextFieldColor ?: successTextFieldColors()
        }
        val defaultSelectionColor = textSelectionColor ?: defaultTextSelectionColors()
        // A supplied underline replaces both width and color, so singleLine then affects only the
        // DEFAULT text field colors. Without one, the stroke is built as in getTGInputColor: for
        // example, SUCCESS with singleLine false gives a 1.dp TGvalidationSuccess stroke.
        val defaultUnderline = underline
            ?: run {
                val defaultUnderlineColor = if (singleLine) 2.dp else 1.dp
                val defaultUnderlineColorSpec = when (inputState) {
                    TGInputState.ERROR -> TangramTheme.colors.TGvalidationFail
                    TGInputState.SUCCESS -> TangramTheme.colors.TGvalidationSuccess
                    else -> TangramTheme.colors.TGoutline
                }
                BorderStroke(defaultUnderlineColor, defaultUnderlineColorSpec)
            }

        return TGInputColor(
            textFieldColors = defaultTextFieldColor,
            textSelectionColors = defaultSelectionColor,
            borderStroke = defaultUnderline
        )
    }


    /**
     * A single-line field gets a solid fill (Silverfern600 in dark theme, Bluffoyster10 in light),
     * while a multi-line field stays transparent. The border is TGPrimary when focused, TGoutline
     * when unfocused and transparent when disabled.
     */
    @Composable
    fun defaultOutlinedTextFieldColors(singleLine: Boolean): TextFieldColors {
        return TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = TangramTheme.colors.TGtextDisabled,
            backgroundColor = if (singleLine)
                (if (TangramTheme.colors.isDark) Silverfern600 else Bluffoyster10)
            else
                Color.Transparent,
            cursorColor = TangramTheme.colors.TGPrimary,
            focusedBorderColor = TangramTheme.colors.TGPrimary,
            unfocusedBorderColor = TangramTheme.colors.TGoutline,
            disabledBorderColor = Color.Transparent,
            focusedLabelColor = TangramTheme.colors.TGtextPrimary,
            errorLabelColor = TangramTheme.colors.TGvalidationFail,
            unfocusedLabelColor = TangramTheme.colors.TGtextSecondary,
            placeholderColor = TangramTheme.colors.TGtextSecondary,
            disabledPlaceholderColor = TangramTheme.colors.TGtextDisabled
        )
    }

    /**
     * The leading icon is TGPrimary when single-line and TGtextSecondary otherwise, while the
     * cursor, trailing icon and focused label always use TGPrimary. Slots not set here keep the
     * Material defaults.
     */
    @Composable
    private fun defaultTextFieldColors(singleLine: Boolean): TextFieldColors {
        return TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = TangramTheme.colors.TGPrimary,
            disabledIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,

            leadingIconColor = if (singleLine)
                TangramTheme.colors.TGPrimary
            else
                TangramTheme.colors.TGtextSecondary,
            trailingIconColor = TangramTheme.colors.TGPrimary,

            focusedLabelColor = TangramTheme.colors.TGPrimary,
            unfocusedLabelColor = TangramTheme.colors.TGtextSecondary,
            placeholderColor = TangramTheme.colors.TGtextSecondary
        )
    }

    /**
     * Sets textColor as well as disabledTextColor to TGtextDisabled, so the field looks disabled
     * even while it is enabled. The fill uses the same dark/light choice as the single-line
     * outlined style.
     */
    @Composable
    private fun disabledTextFieldColors(): TextFieldColors {
        return TextFieldDefaults.textFieldColors(
            textColor = TangramTheme.colors.TGtextDisabled,
            disabledTextColor = TangramTheme.colors.TGtextDisabled,
            backgroundColor = if (TangramTheme.colors.isDark)
                Silverfern600
            else
                Bluffoyster10,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            leadingIconColor = TangramTheme.colors.TGtextDisabled,
            trailingIconColor = TangramTheme.colors.TGtextDisabled,
            unfocusedLabelColor = TangramTheme.colors.TGtextDisabled,
            placeholderColor = TangramTheme.colors.TGtextDisabled
        )
    }

    /**
     * Colors the cursor, icons, labels and placeholder with TGvalidationFail. It is the only
     * per-state factory here that also sets errorLabelColor.
     */
    @Composable
    private fun errorTextFieldColors(): TextFieldColors {
        return TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = TangramTheme.colors.TGvalidationFail,
            disabledIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            leadingIconColor = TangramTheme.colors.TGvalidationFail,
            trailingIconColor = TangramTheme.colors.TGvalidationFail,
            focusedLabelColor = TangramTheme.colors.TGvalidationFail,
            unfocusedLabelColor = TangramTheme.colors.TGvalidationFail,
            errorLabelColor = TangramTheme.colors.TGvalidationFail,
            placeholderColor = TangramTheme.colors.TGvalidationFail
        )
    }

    /**
     * Mirrors the error palette with TGvalidationSuccess but leaves errorLabelColor at its
     * Material default.
     */
    @Composable
    private fun successTextFieldColors(): TextFieldColors {
        return TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = TangramTheme.colors.TGvalidationSuccess,
            disabledIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            leadingIconColor = TangramTheme.colors.TGvalidationSuccess,
            trailingIconColor = TangramTheme.colors.TGvalidationSuccess,
            focusedLabelColor = TangramTheme.colors.TGvalidationSuccess,
            unfocusedLabelColor = TangramTheme.colors.TGvalidationSuccess,
            placeholderColor = TangramTheme.colors.TGvalidationSuccess
        )
    }

    /**
     * This is also the fallback selection palette for both getters. Handles use TGPrimary, and the
     * highlight behind selected text uses the same color at 0.4 alpha.
     */
    @Composable
    fun defaultTextSelectionColors(): TextSelectionColors {
        return TextSelectionColors(
            handleColor = TangramTheme.colors.TGPrimary,
            backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f)
        )
    }

}

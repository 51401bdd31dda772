/*
 * Renders one text-box attribute of a sell form, turning each edit into a typed attribute value
 * and re-running validation on it. Typed text goes from onValueChange through toValueInput, which
 * strips the prefix and suffix and parses by input type, to onUpdatedAttribute. The result of
 * validateInput is then kept in local state, which drives the field's error styling and bottom
 * text. When the first entry of validationErrors targets this attribute, the field scrolls into
 * view, takes focus and shows that error.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.focusable
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruIntegerValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.norbenex.compose.textfields.TGInputDefault

// Strips the configured prefix/suffix and parses the text according to the input type.
private fun String?.toValueInput(key: String, config: TextBoxFormatConfiguration): KoruAttributeValueInput {
    // A null value stays null, and a failed parse gives a null number. For example, with prefix
    // "$", the text "$12.5" gives 12.5 for FixedPrecision but null for Integer.
    val rawValue = this?.removePrefix(config.prefix)?.removeSuffix(config.suffix)
    return when (config.inputType) {
        TextBoxInputType.FixedPrecision -> KoruNumberValueInput(key, rawValue?.toDoubleOrNull())
        TextBoxInputType.Integer -> KoruIntegerValueInput(key, rawValue?.toLongOrNull())
        TextBoxInputType.String -> KoruStringValueInput(key, rawValue)
    }
}

@Composable
@Instrumented
fun SellTextBoxOptionView(
    modifier: Modifier = Modifier,
    name: String,
    placeholder: String,
    attributeId: String,
    enabled: Boolean,
    visibleLinesConfig: VisibleLinesConfig,
    value: String?,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (attributeId: String) -> ValidationError?,
    validationErrors: List<ValidationErrorFocus> = emptyList(),
    config: TextBoxFormatConfiguration,
) {
    // This is the first error, if any, that targets this attribute.
    val validationErrorFocus = validationErrors.firstOrNull { it.shouldFocusOnAttribute(attributeId) }
    // It is remembered without keys, so a new validationErrors list does not reset it. Only edits
    // and the focus effect below change it.
    val validationError = remember { mutableStateOf(validationErrorFocus?.validationError) }

    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Focus is taken only when this attribute's error is the first in the list. Without the null
    // check, an empty list would make both sides null and equal.
    val shouldFocus = validationErrorFocus == validationErrors.firstOrNull()
        && validationErrorFocus != null
        && validationErrorFocus.shouldFocusOnAttribute(attributeId)

    val inputModifier = modifier
        .focusRequester(focusRequester)
        .bringIntoViewRequester(bringIntoViewRequester)
        .focusable()

    TGInputDefault(
        modifier = inputModifier,
        state = validationError.value.inputState(),
        value = value.orEmpty(),
        onValueChange = remember(attributeId, config, onUpdatedAttribute, validateInput) {
            { newValue ->
                onUpdatedAttribute(newValue.toValueInput(attributeId, config))
                // Validation runs after onUpdatedAttribute, so whatever that callback updates is
                // already in place when validateInput runs.
                validationError.value = validateInput(attributeId)
            }
        },
        minLines = visibleLinesConfig.minVisibleLines,
        maxLines = visibleLinesConfig.maxVisibleLines,
        keyboardOptions = when (config.inputType) {
            // The Decimal keyboard lets a decimal point be typed, while Integer gets a plain
            // number pad.
            TextBoxInputType.FixedPrecision -> KeyboardOptions(keyboardType = KeyboardType.Decimal)
            TextBoxInputType.Integer -> KeyboardOptions(keyboardType = KeyboardType.Number)
            TextBoxInputType.String -> KeyboardOptions.Default
        },
        readOnly = !enabled,
        hint = name,
        placeholder = placeholder,
        bottomText = validationError.value?.message
    )

    // The effects sit inside this branch, so they leave composition and are cancelled once
    // shouldFocus turns false. They start again when it turns true.
    if (shouldFocus) {
        // The current value is re-sent and the focused error re-shown only when the focus
        // changes, not on every recomposition.
        LaunchedEffect(validationErrorFocus) {
            onUpdatedAttribute(value.toValueInput(attributeId, config))
            validationError.value = validationErrorFocus?.validationError
        }
        // Keyed on Unit, this runs once each time shouldFocus becomes true, not again when the
        // focused error changes.
        LaunchedEffect(Unit) {
            // The work is launched in the composable's remembered scope rather than in the effect
            // itself.
            scope.launch {
                // The field is scrolled onto the screen before focus is requested.
                bringIntoViewRequester.bringIntoView()
                focusRequester.requestFocus()
            }
        }
    }
}

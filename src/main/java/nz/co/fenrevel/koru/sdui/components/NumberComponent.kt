/*
 * Renders a compact decimal-keyboard input field and turns each edit's text into a nullable Double
 * before handing it to the caller. The field switches to its error state whenever an error message
 * is given, and price formatting applies only when both isPrice and a currency are set.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

@Composable
fun KoruSDUINumberView(
    modifier: Modifier = Modifier,
    label: String,
    value: String? = null,
    helperText: String? = null,
    onValueChange: (Double?) -> Unit = {},
    placeholder: String? = null,
    decimalPlaces: Int,
    isPrice: Boolean = false,
    currency: String? = null,
    errorMessage: String? = null,
) {
    val state = when {
        errorMessage != null -> TGInputState.ERROR
        else -> TGInputState.DEFAULT
    }

    val transformation = when {
        // If isPrice is set without a currency, or a currency is given without isPrice, the text
        // shows untransformed.
        isPrice && currency != null -> PriceVisualTransformation(currency)
        else -> VisualTransformation.None
    }

    // The callback is remembered and rebuilt only when decimalPlaces or onValueChange changes.
    // Each change builds a new formatter, runs the raw text through format, and passes the result
    // on.
    val onValueChangeString = remember(decimalPlaces, onValueChange) {
        { newValue: String ->
            newValue
                .let(KoruSDUINumberFormatter(decimalPlaces)::format)
                .let(onValueChange)
        }
    }

    TGInputCompact(
        modifier = modifier,
        state = state,
        value = value.orEmpty(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        visualTransformation = transformation,
        label = label,
        placeholderText = placeholder,
        supportingText = helperText,
        errorMessage = errorMessage,
        onValueChange = onValueChangeString,
    )
}

/*
 * Holds one server-driven number input and renders it as a Compose text field. NumberInputModel
 * writes its value into a map of component states keyed by id. KoruSDUINumberView shows the value
 * with English digit grouping and accepts only digits, dots, commas and whitespace. It parses each
 * edit with KoruSDUINumberFormatter and reformats the text when the field loses focus.
 */
package nz.co.fenrevel.koru.sdui.components.number

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

@Instrumented
data class NumberInputModel(
    override val id: String,
    val value: Double?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val isCurrency: Boolean,
    val currencySymbol: String?,
    val min: Double?,
    val max: Double?,
    val precision: Int,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    private val isValid: Boolean?,
) : MutableUIComponent<KoruSDUIComponentState.Number>, ValidatableUIComponent {

    val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.List)

    override fun isValid(): Boolean? = isValid


    /**
     * Assigned by createModel after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.Number>

    /**
     * Returns a new map: a Number entry under this id when value is non-null, otherwise the same
     * map without any entry for this id. The passed map is not modified.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> =
        componentStates.toMutableMap().let {
            value?.let { value ->
                it[id] = KoruSDUIComponentState.Number(value)
            } ?: it.remove(id)
            it.toMap()
        }

    /**
     * A non-null number gives Number(number). Null gives Number(null) when isRequired and plain
     * null otherwise.
     */
    fun deriveNumberInputState(newPrice: Double?) = newPrice?.let {
        KoruSDUIComponentState.Number(it)
    } ?: if (isRequired) KoruSDUIComponentState.Number(null) else null
}

@Composable
fun KoruSDUINumberView(
    modifier: Modifier = Modifier,
    label: String,
    value: Double? = null,
    placeholder: String? = null,
    onValueChange: (Double?) -> Unit = {},
    suffix: String? = null,
    decimalPlaces: Int,
    isPrice: Boolean = false,
    currencyPrefix: String? = null,
    errorMessage: String? = null,
    enabled: Boolean = true,
) {
    // The price transformation is used only when isPrice is true and a currencyPrefix is given;
    // otherwise the text is shown unchanged.
    val outputTransformation = if (isPrice && currencyPrefix != null) {
        PriceVisualTransformation(currencyPrefix = currencyPrefix)
    } else {
        VisualTransformation.None
    }

    // Every character of an edit must be a digit, '.', ',' or whitespace, so a minus sign or
    // letters are rejected by the validator.
    val userInputPattern = Regex("^[.,\\d\\s]*$")
    val numberFormatter = KoruSDUINumberFormatter(decimalPlaces)

    TGInputCompact(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        value = value?.let { formatNumber(it, isPrice, decimalPlaces) } ?: "",
        onValueChange = { newString: String ->
            val parsedNumber = numberFormatter.format(newString)
            onValueChange(parsedNumber)
        },
        label = label,
        supportingText = suffix,
        placeholderText = placeholder,
        visualTransformation = outputTransformation,
        state = when {
            !enabled -> TGInputState.DISABLED
            // Disabled takes precedence over error, and a null or blank message never sets the
            // error state.
            errorMessage?.isNotBlank() == true -> TGInputState.ERROR
            else -> TGInputState.DEFAULT
        },
        errorText = errorMessage,
        maxLines = 1,
        validator = { newText ->
            userInputPattern.matches(newText)
        },
        formatter = { focusState, input ->
            if (!focusState.hasFocus && input.isNotBlank()) {
                // Runs only when focus is gone and the text is non-blank. For example, "1234.567"
                // with 2 places parses to 1234.57 and displays as "1,234.57"; unparseable text
                // becomes "".
                numberFormatter.format(input)?.let { formatNumber(it, isPrice, decimalPlaces) } ?: ""
            } else {
                null
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    )
}

/**
 * For example, 1234.5 formats as "1,234.5"; as a price with 2 places it becomes "1,234.50".
 */
private fun formatNumber(
    number: Double, isPrice: Boolean,
    decimalPlaces: Int
): String {
    val formatter = NumberFormat.getInstance(Locale.ENGLISH)
    if (isPrice) {
        // Prices always show at least two fraction digits, even if decimalPlaces is 0 or 1, so 5.0
        // becomes "5.00".
        formatter.minimumFractionDigits = decimalPlaces.coerceAtLeast(2)
    }
    return formatter.format(number)
}

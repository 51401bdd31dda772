package nz.co.fenrevel.fenrevel.ui.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a price field's text behind the currency prefix; the prefix is display only, so the
 * field's value stays the bare number and the cursor can't move into the prefix.
 */
class PriceVisualTransformation(
    private val currencyPrefix: String = "$",
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val prefixLength = currencyPrefix.length
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset + prefixLength

            override fun transformedToOriginal(offset: Int): Int =
                (offset - prefixLength).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(currencyPrefix) + text, offsetMapping)
    }

    override fun equals(other: Any?): Boolean =
        other is PriceVisualTransformation && other.currencyPrefix == currencyPrefix

    override fun hashCode(): Int = currencyPrefix.hashCode()
}

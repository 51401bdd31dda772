/*
 * Inserts a space before the fourth and seventh characters for display, and maps cursor offsets
 * across those spaces in both directions.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a phone number in groups of three, three and the rest ("021 123 4567") while the field
 * keeps the digits as typed.
 */
class PhoneNumberVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val formatted = buildString {
            raw.forEachIndexed { index, char ->
                if (index == FIRST_GROUP || index == SECOND_GROUP) append(' ')
                append(char)
            }
        }
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                offset + (if (offset > FIRST_GROUP) 1 else 0) + (if (offset > SECOND_GROUP) 1 else 0)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > FIRST_GROUP) 1 else 0) - (if (offset > SECOND_GROUP + 1) 1 else 0))
                    .coerceIn(0, raw.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private companion object {
        const val FIRST_GROUP = 3
        const val SECOND_GROUP = 6
    }
}

package nz.co.fenrevel.fenrevel.util

import java.text.Normalizer

private val DIACRITICAL_MARKS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * The string with its accents and other combining marks taken off the letters (ā becomes a).
 */
fun String.removeDiacriticalMarks(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(DIACRITICAL_MARKS, "")

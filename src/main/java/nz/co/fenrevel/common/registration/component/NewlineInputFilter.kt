package nz.co.fenrevel.common.registration.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops line breaks from typed or pasted text, so single-line registration fields stay on one line.
 */
class NewlineInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val inserted = source.subSequence(start, end)
        if (inserted.none { it == '\n' || it == '\r' }) return null
        return inserted.filterNot { it == '\n' || it == '\r' }
    }
}

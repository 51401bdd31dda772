/*
 * A length filter that turns a typed newline into a carriage return plus newline, checking the
 * length limit for that pair itself.
 */
package nz.co.fenrevel.fenrevel.component

import android.text.InputFilter
import android.text.Spanned

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DescriptionFilter(private val maxLength: Int) : InputFilter.LengthFilter(maxLength) {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source == null) {
            return ""
        }

        if (source == "\n") {
            // With maxLength 10 and 9 characters left after the replaced range, the pair would
            // exceed the limit, so the newline is rejected.
            return if ((dest?.length ?: 0) - (dend - dstart) >= maxLength - 1) "" else "\r\n"
        }

        return super.filter(source, start, end, dest, dstart, dend) ?: source
    }
}

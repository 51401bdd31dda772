/*
 * Passes the cover-letter field's full text to the fragment's view model after every edit, which
 * keeps the draft and refreshes the remaining-characters label.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import android.text.Editable
import android.text.TextWatcher

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class JobsWriteCoverLetterTextWatcher(private val fragment: JobsWriteCoverLetterFragment) : TextWatcher {
    /**
     * Runs after each edit, so every keystroke sends the whole text rather than just the change.
     */
    override fun afterTextChanged(s: Editable) {
        fragment.viewModel.onWriteCoverLetter(s.toString())
    }

    override fun beforeTextChanged(message: CharSequence, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(message: CharSequence, start: Int, before: Int, count: Int) {
        // no op
    }
}

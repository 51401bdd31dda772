/*
 * One-off event carrying the remaining-characters label after each edit to the message.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnMessageEntered(
    val numberOfCharactersLabel: String
) : JobsWriteCoverLetterViewEvent()

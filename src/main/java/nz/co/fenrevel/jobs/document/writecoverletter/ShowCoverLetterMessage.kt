/*
 * Event of JobsWriteCoverLetterEvent holding nullable cover letter text, an Int character maximum
 * and a label string.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ShowCoverLetterMessage(
    val coverLetterMessage: String?,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) :
    JobsWriteCoverLetterEvent()

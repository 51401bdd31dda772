/*
 * View state shown after loading ends: the message if any, the character cap, and the
 * remaining-characters label.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class CoverLetterMessage(
    val coverLetterMessage: String?,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) : JobsWriteCoverLetterViewState()

/*
 * Base type for what the screen renders, such as Loading or a CoverLetterMessage.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class JobsWriteCoverLetterViewState

/*
 * Base type for the events that JobsWriteCoverLetterState.reduce turns into new model state.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class JobsWriteCoverLetterEvent

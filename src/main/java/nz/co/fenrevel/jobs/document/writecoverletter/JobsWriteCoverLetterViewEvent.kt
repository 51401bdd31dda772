/*
 * Base type for one-off events the view model sends to the screen instead of storing them in
 * state.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class JobsWriteCoverLetterViewEvent

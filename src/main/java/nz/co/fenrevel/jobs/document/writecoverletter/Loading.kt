/*
 * The single view state exposed while the model state is still loading.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object Loading : JobsWriteCoverLetterViewState()

/*
 * Event carrying nullable cover letter text as a JobsWriteCoverLetterViewEvent.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnSaveCoverLetterMessage(val message: String?) : JobsWriteCoverLetterViewEvent()

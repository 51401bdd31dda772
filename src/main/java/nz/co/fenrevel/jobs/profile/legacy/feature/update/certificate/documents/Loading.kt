/*
 * Document state shown while an upload or removal is running.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Loading : IDocument

/*
 * Document state used when the profile has no attached document.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NoDocument : IDocument

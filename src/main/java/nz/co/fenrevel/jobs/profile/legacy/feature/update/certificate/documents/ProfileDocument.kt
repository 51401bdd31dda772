/*
 * Document state that carries the resolved name of the attached document.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileDocument(val documentName: String) : IDocument

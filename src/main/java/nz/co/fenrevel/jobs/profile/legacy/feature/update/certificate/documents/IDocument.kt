/*
 * Marker type for the states the document screen can show.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface IDocument

/*
 * Document state for an uploaded document; the document it holds may be null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Document

@Instrumented
class DocumentUploaded(val document: Document?): IDocument

/*
 * A document stage that holds the uploaded document, which may be null.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

import nz.co.fenrevel.wrapper.model.Document

class DocumentUploaded(val document: Document?) : IDocument

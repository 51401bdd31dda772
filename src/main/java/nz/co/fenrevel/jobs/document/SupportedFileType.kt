package nz.co.fenrevel.jobs.document

/**
 * The document file extensions the documents screens accept for upload, as
 * [DocumentsPresenter.isSupportedDocument] compares them (ignoring case).
 */
enum class SupportedFileType(val stringValue: String) {
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx")
}

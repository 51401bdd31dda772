package nz.co.fenrevel.jobs.document.event

/**
 * Carries the id of a deleted document; copies with equal ids are equal.
 */
data class DocumentDeletedEvent(val documentId: Int)

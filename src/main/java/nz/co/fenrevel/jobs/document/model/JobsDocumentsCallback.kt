/*
 * Groups the document actions that the screens pass on to their list rows and buttons.
 */
package nz.co.fenrevel.jobs.document.model

import nz.co.fenrevel.wrapper.model.Document

/**
 * Only onAttach and onView must be given; every other action defaults to a lambda that does
 * nothing.
 */
data class JobsDocumentsCallback(
    val onAttach: (Document) -> Unit,
    val onView: (Document) -> Unit,
    val onUpload: (() -> Unit) = {},
    val onWriteCoverLetter: (String) -> Unit = {},
    val onSelectCoverLetterMessage: (String) -> Unit = {},
    val onSeeAll: () -> Unit = {},
)

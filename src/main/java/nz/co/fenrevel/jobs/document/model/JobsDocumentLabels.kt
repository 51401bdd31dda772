/*
 * Holds the display text for the documents page, the more-documents page and the empty state, plus
 * a drawable resource for the empty-state image.
 */
package nz.co.fenrevel.jobs.document.model

import androidx.annotation.DrawableRes

/**
 * The secondary empty-state action is the only text here that may be null.
 */
data class JobsDocumentLabels(
    val toolBarTitle: String,
    val pageTitle: String,
    val uploadCtaTitle: String,
    val moreDocsToolBarTitle: String,
    val moreDocsPageTitle: String,
    val moreDocsDescription: String,
    val emptyStateTitle: String,
    val emptyStateDescription: String,
    val emptyStatePrimaryCta: String,
    val emptyStateSecondaryCta: String?,
    @DrawableRes val emptyStateImageResId: Int,
)

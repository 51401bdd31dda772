/*
 * Builds the screen labels for a document type by choosing, for each field, either the CV or the
 * cover-letter string resource and reading it from the given Resources. getLabels calls
 * resolveLabel once per text field and resolveDrawableId once for the empty-state picture. Adding
 * a field means adding another resolveLabel call with both resource IDs. Types other than CV and
 * cover letter get empty strings and no drawable.
 */
package nz.co.fenrevel.jobs.document.util

import android.content.res.Resources

import androidx.annotation.StringRes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels
import nz.co.fenrevel.wrapper.model.Document

@Instrumented
internal object DocumentsLabelsExtensions {

    /**
     * Each text field except the secondary empty-state button is forced non-null with !!. This
     * holds because each of those calls passes a real string ID for CV, and the cover-letter
     * branch always returns a string. The secondary button passes Resources.ID_NULL for CV, so a
     * CV gets null there, while a cover letter gets its write-a-letter label.
     */
    fun Document.Type.getLabels(resources: Resources) = JobsDocumentLabels(
        toolBarTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsCvToolbarTitle,
            coverLetterLabelResId = R.string.documentsCoverLetterToolbarTitle
        )!!,
        pageTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsCvPageTitle,
            coverLetterLabelResId = R.string.documentsCoverLetterPageTitle
        )!!,
        uploadCtaTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsCvUploadCta,
            coverLetterLabelResId = R.string.documentsCoverLetterUploadCta
        )!!,
        moreDocsToolBarTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.moreDocumentsCvToolbarTitle,
            coverLetterLabelResId = R.string.moreDocumentsCoverLetterToolbarTitle
        )!!,
        moreDocsPageTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.moreDocumentsCvPageTitle,
            coverLetterLabelResId = R.string.moreDocumentsCoverLetterPageTitle
        )!!,
        moreDocsDescription = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.moreDocumentsCVPageDescription,
            coverLetterLabelResId = R.string.moreDocumentsCoverLetterPageDescription
        )!!,
        emptyStateTitle = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsEmptyStateCvTitle,
            coverLetterLabelResId = R.string.documentsEmptyStateCoverLetterTitle
        )!!,
        emptyStateDescription = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsEmptyStateCvDescription,
            coverLetterLabelResId = R.string.documentsEmptyStateCoverLetterDescription
        )!!,
        emptyStatePrimaryCta = resolveLabel(
            resources,
            this,
            cvLabelResId = R.string.documentsEmptyStateUploadCvCta,
            coverLetterLabelResId = R.string.documentsEmptyStateUploadCoverLetterCta
        )!!,
        emptyStateSecondaryCta = resolveLabel(
            resources,
            this,
            cvLabelResId = Resources.ID_NULL,
            coverLetterLabelResId = R.string.documentsEmptyStateWriteCoverLetterCta
        ),
        emptyStateImageResId = resolveDrawableId(this)
    )

    /**
     * Returns null only for a CV whose ID is Resources.ID_NULL. A cover letter reads its ID
     * without a check, and any other type yields an empty string rather than null.
     */
    private fun resolveLabel(
        resources: Resources,
        documentType: Document.Type,
        @StringRes cvLabelResId: Int,
        @StringRes coverLetterLabelResId: Int,
        @StringRes othersLabelResId: Int = Resources.ID_NULL
    ): String? {
        return when (documentType) {
            // ID_NULL means there is no CV label for this field. Checking it first avoids
            // getString(0), which would throw Resources.NotFoundException.
            Document.Type.CV -> if (cvLabelResId != Resources.ID_NULL) {
                resources.getString(cvLabelResId)
            } else {
                null
            }

            Document.Type.COVER_LETTER -> {
                resources.getString(coverLetterLabelResId)
            }
            else -> ""
        }
    }

    /**
     * Picks the empty-state illustration. Types other than CV and cover letter get
     * Resources.ID_NULL, meaning no drawable.
     */
    private fun resolveDrawableId(documentType: Document.Type): Int {
        return when (documentType) {
            Document.Type.CV -> R.drawable.vd_cv_empty_state_illustration
            Document.Type.COVER_LETTER -> R.drawable.vd_cover_letter_empty_state_illustration
            else -> Resources.ID_NULL
        }
    }
}

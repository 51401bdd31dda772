/*
 * Maps string resource names for document upload, document management, errors and page titles to
 * integer IDs, grouped by feature with blank lines between groups. As with the other resource
 * classes, the values are compile-time constants that Java inlines into callers, so a change only
 * takes effect after a full rebuild.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {

    /**
     * Field order does not follow numeric order here. title_add_a_document is 2132021563, but the
     * next field, document_upload_in_progress, is 2132018349, so never infer one ID from its
     * neighbour.
     */
    public static final int title_add_a_document = 2132021563;
    public static final int document_upload_in_progress = 2132018349;
    public static final int title_add_cv_document = 2132021565;
    public static final int title_add_cover_letter_document = 2132021564;
    public static final int title_add_other_document = 2132021567;
    public static final int title_other_documents = 2132021595;
    public static final int title_cv_documents = 2132021578;
    public static final int title_cover_letter_documents = 2132021577;
    /**
     * Zero-state strings come in title and body pairs for three cases: documents in general, CVs
     * and cover letters.
     */
    public static final int document_manager_document_zero_state_title = 2132018335;
    public static final int document_manager_document_zero_state_body = 2132018334;
    public static final int document_manager_cv_zero_state_title = 2132018328;
    public static final int document_manager_cv_zero_state_body = 2132018327;
    public static final int document_manager_cover_letter_zero_state_title = 2132018326;
    public static final int document_manager_cover_letter_zero_state_body = 2132018325;
    /**
     * Two disclaimer messages share one title: an upload message and a longer upload-and-manage
     * message.
     */
    public static final int document_manager_upload_disclaimer_title = 2132018346;
    public static final int document_manager_upload_disclaimer_message = 2132018345;
    public static final int document_manager_upload_and_manage_disclaimer_message = 2132018344;
    public static final int document_manager_zero_state_action = 2132018348;
    public static final int document_manager_open_file = 2132018339;
    public static final int document_manager_not_able_to_upload = 2132018337;
    public static final int document_manager_not_able_to_load = 2132018336;
    public static final int document_manager_not_able_to_view = 2132018338;
    public static final int document_manager_unsupported_document_title = 2132018342;
    public static final int document_manager_unsupported_document_message = 2132018341;
    public static final int document_manager_delete_file_title = 2132018331;
    public static final int document_manager_delete_file_message = 2132018330;
    public static final int document_manager_document_deleted = 2132018332;
    public static final int document_manager_document_uploaded = 2132018333;
    public static final int document_manager_delete = 2132018329;
    /**
     * Error strings use a plain error_ prefix rather than document_manager_, so search both
     * prefixes when looking for a message.
     */
    public static final int error_delete_file = 2132018562;
    public static final int error_delete_skill = 2132018564;
    public static final int error_document_too_large = 2132018569;
    public static final int error_generic = 2132018580;
    public static final int error_no_network_connection = 2132018612;
    public static final int error_no_view_app = 2132018614;
    public static final int error_upload_cv = 2132018656;

    /**
     * From here on the names use camelCase and spell CV as Cv. The one exception is
     * moreDocumentsCVPageDescription, which spells it CV, so match the case exactly.
     */
    public static final int documentsCoverLetterPageTitle = 2132018350;
    public static final int documentsCoverLetterToolbarTitle = 2132018351;
    public static final int documentsCoverLetterUploadCta = 2132018352;
    public static final int documentsCvPageTitle = 2132018353;
    public static final int documentsCvToolbarTitle = 2132018354;
    public static final int documentsCvUploadCta = 2132018355;

    /**
     * The empty-state strings offer two cover-letter actions, upload and write, but only an upload
     * action for the CV.
     */
    public static final int documentsEmptyStateCoverLetterDescription = 2132018357;
    public static final int documentsEmptyStateCoverLetterTitle = 2132018358;
    public static final int documentsEmptyStateCvDescription = 2132018359;
    public static final int documentsEmptyStateCvTitle = 2132018360;
    public static final int documentsEmptyStateUploadCoverLetterCta = 2132018361;
    public static final int documentsEmptyStateUploadCvCta = 2132018362;
    public static final int documentsEmptyStateWriteCoverLetterCta = 2132018363;

    /**
     * cancel, ok and please_wait are general labels kept alongside the document strings.
     */
    public static final int cancel = 2132017819;

    public static final int ok = 2132020231;
    public static final int please_wait = 2132020516;

    /**
     * The moreDocuments group mirrors the documents page and toolbar titles above. It adds a page
     * description for the CV page and one for the cover-letter page.
     */
    public static final int moreDocumentsCVPageDescription = 2132019809;
    public static final int moreDocumentsCoverLetterPageDescription = 2132019810;
    public static final int moreDocumentsCoverLetterPageTitle = 2132019811;
    public static final int moreDocumentsCoverLetterToolbarTitle = 2132019812;
    public static final int moreDocumentsCvPageTitle = 2132019813;
    public static final int moreDocumentsCvToolbarTitle = 2132019814;

}

/*
 * Maps layout names to integer IDs: one activity layout, three fragment layouts and six
 * recycler-view item layouts for document lists.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int activity_documents = 2131558449;
    public static final int fragment_documents = 2131558909;
    public static final int fragment_jobs_documents = 2131558925;
    public static final int fragment_write_cover_letter = 2131559000;
    public static final int recycler_view_item_document = 2131559323;
    /**
     * The jobs-document item layouts come in empty-state, header, row and two footer variants.
     */
    public static final int recycler_view_item_jobs_document_empty_state = 2131559328;
    public static final int recycler_view_item_jobs_document_header = 2131559329;
    public static final int recycler_view_item_jobs_documents = 2131559330;
    public static final int recycler_view_item_jobs_documents_cover_letter_footer = 2131559331;
    public static final int recycler_view_item_jobs_documents_footer = 2131559332;
}

/*
 * Dagger member injection for JobsDocumentsFragment. Each of the three static methods assigns one
 * dependency, the error manager, analytics logger or presenter, directly to the matching field of
 * an existing fragment. Nothing is checked, so a null argument is stored as is.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager;

@Instrumented
public final class JobsDocumentsFragment_MembersInjector {
    public static void injectErrorManager(JobsDocumentsFragment instance, JobsDocumentsErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectAnalyticsLogger(JobsDocumentsFragment instance, JobsDocumentsAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectPresenter(JobsDocumentsFragment instance, DocumentsPresenter presenter) {
        instance.presenter = presenter;
    }
}

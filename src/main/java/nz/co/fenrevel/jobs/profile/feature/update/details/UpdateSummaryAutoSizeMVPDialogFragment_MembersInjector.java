/*
 * Sets the presenter, error manager and analytics logger fields of a summary update dialog
 * fragment. Each field has its own static method that assigns it directly.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector {
    public static void injectPresenter(UpdateSummaryAutoSizeMVPDialogFragment instance, UpdateSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectErrorManager(UpdateSummaryAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
        // Stores the value as given, replacing any earlier one.
        instance.errorManager = errorManager;
    }

    public static void injectAnalyticsLogger(UpdateSummaryAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}

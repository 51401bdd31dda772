/*
 * Sets the presenter and analytics logger fields on a category selection dialog fragment, with one
 * static method per field, each doing a direct assignment.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.category;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class CategorySelectionAutoSizeMVPDialogFragment_MembersInjector {
    public static void injectPresenter(CategorySelectionAutoSizeMVPDialogFragment instance, CategorySelectionPresenter presenter) {
        // Stores the value as given, replacing any earlier one.
        instance.presenter = presenter;
    }

    public static void injectAnalyticsLogger(CategorySelectionAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}

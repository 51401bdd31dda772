/*
 * Sets the presenter and analytics logger fields on a location selection dialog fragment, with one
 * static method per field, each doing a direct assignment.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.location;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class LocationSelectionAutoSizeMVPDialogFragment_MembersInjector {
    public static void injectPresenter(LocationSelectionAutoSizeMVPDialogFragment instance, LocationSelectionPresenter presenter) {
        // Stores the value as given, replacing any earlier one.
        instance.presenter = presenter;
    }

    public static void injectAnalyticsLogger(LocationSelectionAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}

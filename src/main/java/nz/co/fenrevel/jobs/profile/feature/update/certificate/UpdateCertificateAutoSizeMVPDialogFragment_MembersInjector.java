/*
 * Sets the four injected fields of a certificate update dialog fragment: error manager, profile
 * manager, presenter and analytics logger. Each has its own static method that assigns the field
 * directly. The methods do not depend on each other, so this code imposes no call order.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector {
    /**
     * Stores the value as given, replacing any earlier one.
     */
    public static void injectErrorManager(UpdateCertificateAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectProfileManager(UpdateCertificateAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectPresenter(UpdateCertificateAutoSizeMVPDialogFragment instance, UpdateCertificatePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsLogger(UpdateCertificateAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}

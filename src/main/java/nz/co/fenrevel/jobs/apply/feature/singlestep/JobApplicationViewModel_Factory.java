/*
 * Builds JobApplicationViewModel instances for Dagger from eight providers, one per constructor
 * argument. create() captures the providers once. Each later call to get() pulls a value from
 * every provider and passes them, in constructor order, to newInstance(), which calls the
 * constructor directly. newInstance() can also be called without providers when the caller already
 * holds the dependencies. Whether get() yields new or shared dependency objects depends on the
 * providers supplied, not on this class.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class JobApplicationViewModel_Factory implements Factory<JobApplicationViewModel> {
    /**
     * Supplies the starting state handed to the view model; it is read on every get() call and not
     * cached here.
     */
    private final Provider<JobApplicationState> initialStateProvider;

    private final Provider<JobApplicationSessionManager> sessionManagerProvider;

    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

    private final Provider<ListingManager> listingManagerProvider;

    private final Provider<JobApplicationBucketsManager> bucketsManagerProvider;

    private final Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Private, so instances come only through create(); it stores the providers without calling
     * them, so no dependency is resolved until get().
     */
    private JobApplicationViewModel_Factory(
            Provider<JobApplicationState> initialStateProvider,
            Provider<JobApplicationSessionManager> sessionManagerProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
            Provider<ListingManager> listingManagerProvider,
            Provider<JobApplicationBucketsManager> bucketsManagerProvider,
            Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider,
            Provider<Logger> loggerProvider) {
        this.initialStateProvider = initialStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.listingManagerProvider = listingManagerProvider;
        this.bucketsManagerProvider = bucketsManagerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Resolves all eight providers in field order at call time, so each view model receives
     * whatever the providers return at that moment; if any provider throws, no view model is
     * built.
     */
    @Override
    public JobApplicationViewModel get() {
        return newInstance(
                initialStateProvider.get(),
                sessionManagerProvider.get(),
                profileManagerProvider.get(),
                preferencesManagerProvider.get(),
                listingManagerProvider.get(),
                bucketsManagerProvider.get(),
                analyticsLoggerProvider.get(),
                loggerProvider.get());
    }

    /**
     * Static entry point for wiring this factory; it only wraps the providers, so calling it has
     * no effect on the dependencies themselves.
     */
    public static JobApplicationViewModel_Factory create(
            Provider<JobApplicationState> initialStateProvider,
            Provider<JobApplicationSessionManager> sessionManagerProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
            Provider<ListingManager> listingManagerProvider,
            Provider<JobApplicationBucketsManager> bucketsManagerProvider,
            Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider,
            Provider<Logger> loggerProvider) {
        return new JobApplicationViewModel_Factory(
                initialStateProvider,
                sessionManagerProvider,
                profileManagerProvider,
                preferencesManagerProvider,
                listingManagerProvider,
                bucketsManagerProvider,
                analyticsLoggerProvider,
                loggerProvider);
    }

    /**
     * Passes its arguments straight through to the JobApplicationViewModel constructor in the same
     * order, so a change to that constructor's parameter list has to be mirrored here, in get()
     * and in create().
     */
    public static JobApplicationViewModel newInstance(
            JobApplicationState initialState,
            JobApplicationSessionManager sessionManager,
            ProfileManager profileManager,
            JobApplicationPreferencesManager preferencesManager,
            ListingManager listingManager,
            JobApplicationBucketsManager bucketsManager,
            JobApplicationAnalyticsLogger analyticsLogger,
            Logger logger) {
        return new JobApplicationViewModel(
                initialState,
                sessionManager,
                profileManager,
                preferencesManager,
                listingManager,
                bucketsManager,
                analyticsLogger,
                logger);
    }
}

/*
 * Builds a JobsHomeAnalyticsLogger for Dagger from two dependencies. create() stores their
 * providers, and each get() pulls an Analytics and a ContinueSearchAnalytics from them and passes
 * both to JobsHomeModule.INSTANCE. The static provide method can also be called directly with
 * ready-made objects, skipping the providers.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics;
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.JobsHomeAnalyticsLogger;

@Instrumented
public final class JobsHomeModule_ProvideJobsHomeAnalyticsLoggerFactory implements Factory<JobsHomeAnalyticsLogger> {
    /**
     * Providers are held rather than values, so lookup waits until get() and a scoped binding can
     * hand back a shared instance.
     */
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider;

    private JobsHomeModule_ProvideJobsHomeAnalyticsLoggerFactory(Provider<Analytics> analyticsProvider, Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.continueSearchAnalyticsProvider = continueSearchAnalyticsProvider;
    }

    @Override
    public JobsHomeAnalyticsLogger get() {
        // Java evaluates arguments left to right, so Analytics is fetched before
        // ContinueSearchAnalytics on every call. No result is kept between calls.
        return provideJobsHomeAnalyticsLogger(this.analyticsProvider.get(), this.continueSearchAnalyticsProvider.get());
    }

    public static JobsHomeModule_ProvideJobsHomeAnalyticsLoggerFactory create(Provider<Analytics> analyticsProvider, Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider) {
        return new JobsHomeModule_ProvideJobsHomeAnalyticsLoggerFactory(analyticsProvider, continueSearchAnalyticsProvider);
    }

    public static JobsHomeAnalyticsLogger provideJobsHomeAnalyticsLogger(Analytics analytics, ContinueSearchAnalytics continueSearchAnalytics) {
        // A null from the module raises a NullPointerException here instead of flowing into the
        // graph.
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideJobsHomeAnalyticsLogger(analytics, continueSearchAnalytics));
    }
}

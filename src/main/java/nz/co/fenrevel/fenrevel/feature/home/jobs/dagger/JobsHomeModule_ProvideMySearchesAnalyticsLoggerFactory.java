/*
 * Gives Dagger a JobsMySearchesAnalyticsLogger that JobsHomeModule.INSTANCE assembles from
 * Analytics and ContinueSearchAnalytics, the same pair of inputs the home analytics logger factory
 * takes. create() captures providers for both, and each get() resolves them before calling the
 * static provide method.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.JobsMySearchesAnalyticsLogger;

@Instrumented
public final class JobsHomeModule_ProvideMySearchesAnalyticsLoggerFactory implements Factory<JobsMySearchesAnalyticsLogger> {
    private final Provider<Analytics> analyticsProvider;
    /**
     * Holding a provider defers the lookup until get() and lets a scoped binding return a shared
     * instance.
     */
    private final Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider;

    private JobsHomeModule_ProvideMySearchesAnalyticsLoggerFactory(Provider<Analytics> analyticsProvider, Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.continueSearchAnalyticsProvider = continueSearchAnalyticsProvider;
    }

    @Override
    public JobsMySearchesAnalyticsLogger get() {
        // Analytics is resolved before ContinueSearchAnalytics. Nothing is stored between calls,
        // so two get() calls produce two loggers unless the module itself returns a shared object.
        return provideMySearchesAnalyticsLogger(this.analyticsProvider.get(), this.continueSearchAnalyticsProvider.get());
    }

    public static JobsHomeModule_ProvideMySearchesAnalyticsLoggerFactory create(Provider<Analytics> analyticsProvider, Provider<ContinueSearchAnalytics> continueSearchAnalyticsProvider) {
        return new JobsHomeModule_ProvideMySearchesAnalyticsLoggerFactory(analyticsProvider, continueSearchAnalyticsProvider);
    }

    public static JobsMySearchesAnalyticsLogger provideMySearchesAnalyticsLogger(Analytics analytics, ContinueSearchAnalytics continueSearchAnalytics) {
        // checkNotNullFromProvides turns a null from the module into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideMySearchesAnalyticsLogger(analytics, continueSearchAnalytics));
    }
}

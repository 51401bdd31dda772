/*
 * Produces the ContinueSearchAnalytics object for Dagger by passing the graph's Analytics to
 * JobsHomeModule.INSTANCE. create() keeps the single provider, and get() resolves it afresh for
 * each request. The same type is what the two logger factories in this package take as their
 * second input.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics;

@Instrumented
public final class JobsHomeModule_ProvideMySearchesAnalyticsFactory implements Factory<ContinueSearchAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    private JobsHomeModule_ProvideMySearchesAnalyticsFactory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ContinueSearchAnalytics get() {
        // No instance is stored, so two get() calls mean two module calls.
        return provideMySearchesAnalytics(this.analyticsProvider.get());
    }

    public static JobsHomeModule_ProvideMySearchesAnalyticsFactory create(Provider<Analytics> analyticsProvider) {
        return new JobsHomeModule_ProvideMySearchesAnalyticsFactory(analyticsProvider);
    }

    public static ContinueSearchAnalytics provideMySearchesAnalytics(Analytics analytics) {
        // A null returned by the module fails fast with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideMySearchesAnalytics(analytics));
    }
}

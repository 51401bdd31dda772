/*
 * Supplies Dagger with a JobsMySearchesRepository that JobsHomeModule.INSTANCE builds from a
 * JobsSearchesRepository and the SessionManager. create() wraps the two providers, and get()
 * resolves both on each call and hands them to the static provide method. That method also works
 * standalone when the caller already holds both objects.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository;
import nz.co.fenrevel.jobs.feature.mysearches.domain.JobsMySearchesRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class JobsHomeModule_ProvideJobsMySearchesRepositoryFactory implements Factory<JobsMySearchesRepository> {
    /**
     * Kept as providers so that neither dependency is resolved when the factory is created, only
     * when get() runs.
     */
    private final Provider<JobsSearchesRepository> jobsSearchesRepositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    private JobsHomeModule_ProvideJobsMySearchesRepositoryFactory(Provider<JobsSearchesRepository> jobsSearchesRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
        this.jobsSearchesRepositoryProvider = jobsSearchesRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public JobsMySearchesRepository get() {
        // Each call asks both providers and the module again. Any reuse of the repository depends
        // on how the graph scopes this binding, not on this class.
        return provideJobsMySearchesRepository(this.jobsSearchesRepositoryProvider.get(), this.sessionManagerProvider.get());
    }

    public static JobsHomeModule_ProvideJobsMySearchesRepositoryFactory create(Provider<JobsSearchesRepository> jobsSearchesRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
        return new JobsHomeModule_ProvideJobsMySearchesRepositoryFactory(jobsSearchesRepositoryProvider, sessionManagerProvider);
    }

    public static JobsMySearchesRepository provideJobsMySearchesRepository(JobsSearchesRepository jobsSearchesRepository, SessionManager sessionManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideJobsMySearchesRepository(jobsSearchesRepository, sessionManager));
    }
}

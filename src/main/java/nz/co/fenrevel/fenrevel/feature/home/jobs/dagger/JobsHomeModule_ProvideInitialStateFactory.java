/*
 * Supplies the Jobs home screen's starting JobsHomeState to Dagger by asking
 * JobsHomeModule.INSTANCE for it each time get() runs. Nothing is cached here, so every call
 * returns whatever the module builds.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel.JobsHomeState;

@Instrumented
public final class JobsHomeModule_ProvideInitialStateFactory implements Factory<JobsHomeState> {
    @Override
    public JobsHomeState get() {
        return provideInitialState();
    }

    public static JobsHomeModule_ProvideInitialStateFactory create() {
        // One shared factory serves all callers. The holder class, and so the instance, is only
        // loaded on first access.
        return InstanceHolder.INSTANCE;
    }

    public static JobsHomeState provideInitialState() {
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideInitialState());
    }

    @Instrumented
    private static final class InstanceHolder {
        static final JobsHomeModule_ProvideInitialStateFactory INSTANCE = new JobsHomeModule_ProvideInitialStateFactory();
    }
}

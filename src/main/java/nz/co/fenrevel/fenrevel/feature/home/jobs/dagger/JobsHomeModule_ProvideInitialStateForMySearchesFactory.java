/*
 * Hands Dagger the initial MySearchesState for the Jobs home screen, built afresh by
 * JobsHomeModule.INSTANCE on each get(). The factory holds no fields.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState;

@Instrumented
public final class JobsHomeModule_ProvideInitialStateForMySearchesFactory implements Factory<MySearchesState> {
    @Override
    public MySearchesState get() {
        return provideInitialStateForMySearches();
    }

    public static JobsHomeModule_ProvideInitialStateForMySearchesFactory create() {
        // Because the factory has no state, a single lazily created instance can back every
        // request for this binding.
        return InstanceHolder.INSTANCE;
    }

    public static MySearchesState provideInitialStateForMySearches() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // caller receives a missing state.
        return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideInitialStateForMySearches());
    }

    @Instrumented
    private static final class InstanceHolder {
        static final JobsHomeModule_ProvideInitialStateForMySearchesFactory INSTANCE = new JobsHomeModule_ProvideInitialStateForMySearchesFactory();
    }
}

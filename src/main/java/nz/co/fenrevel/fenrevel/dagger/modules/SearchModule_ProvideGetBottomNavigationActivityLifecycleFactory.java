package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle;

@Instrumented
public final class SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory implements Factory<GetBottomNavigationActivityLifecycle> {
    public static GetBottomNavigationActivityLifecycle provideGetBottomNavigationActivityLifecycle() {
        // Takes no dependencies. The module supplies the lifecycle accessor, and a null result
        // throws.
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetBottomNavigationActivityLifecycle());
    }
}

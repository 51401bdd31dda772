/*
 * Supplies a GetBottomNavigationActivityLifecycle through one shared factory with no dependencies.
 * Each get() asks the shared module object again, and a null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle;

@Instrumented
public final class SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory implements Factory<GetBottomNavigationActivityLifecycle> {
    @Override
    public GetBottomNavigationActivityLifecycle get() {
        return provideGetBottomNavigationActivityLifecycle();
    }

    public static SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory create() {
        // Always returns the same stateless instance instead of building a new one.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callable without a factory. It throws if the module returns null.
     */
    public static GetBottomNavigationActivityLifecycle provideGetBottomNavigationActivityLifecycle() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetBottomNavigationActivityLifecycle());
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * The JVM creates this once, on the first access to the holder class.
         */
        static final SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory INSTANCE = new SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory();
    }
}

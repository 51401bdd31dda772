/*
 * Supplies a CollectionFragmentStart through one shared factory that has no dependencies. Each
 * get() asks the shared module object again, and a null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart;

@Instrumented
public final class SearchModule_ProvideCollectionFragmentStartFactory implements Factory<CollectionFragmentStart> {
    @Override
    public CollectionFragmentStart get() {
        return provideCollectionFragmentStart();
    }

    public static SearchModule_ProvideCollectionFragmentStartFactory create() {
        // Returns the held instance, because the factory has no state to differ between callers.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws if the module returns null.
     */
    public static CollectionFragmentStart provideCollectionFragmentStart() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCollectionFragmentStart());
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * The JVM creates this instance once, the first time create() touches the holder class.
         */
        static final SearchModule_ProvideCollectionFragmentStartFactory INSTANCE = new SearchModule_ProvideCollectionFragmentStartFactory();
    }
}

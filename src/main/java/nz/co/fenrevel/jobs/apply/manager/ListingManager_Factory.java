/*
 * Dagger factory for ListingManager, whose single dependency is a FenreVelWrapper: create() stores
 * the provider, and each get() asks it for a wrapper and hands that to newInstance(), which builds
 * a new ListingManager.
 */
package nz.co.fenrevel.jobs.apply.manager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ListingManager_Factory implements Factory<ListingManager> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    private ListingManager_Factory(Provider<FenreVelWrapper> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public ListingManager get() {
        // The wrapper is fetched per call, so whether managers share one depends on the provider's
        // scope.
        return newInstance(wrapperProvider.get());
    }

    public static ListingManager_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
        return new ListingManager_Factory(wrapperProvider);
    }

    public static ListingManager newInstance(FenreVelWrapper wrapper) {
        return new ListingManager(wrapper);
    }
}

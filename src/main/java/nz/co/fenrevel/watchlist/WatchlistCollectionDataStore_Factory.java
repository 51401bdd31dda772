/*
 * Builds WatchlistCollectionDataStore objects for Dagger from an AppPreferences provider. create
 * wraps the provider, and each get call asks it for an AppPreferences and hands that to
 * newInstance, which calls the constructor.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class WatchlistCollectionDataStore_Factory implements Factory<WatchlistCollectionDataStore> {
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * The constructor is private, so create is the only way to obtain a factory.
     */
    private WatchlistCollectionDataStore_Factory(Provider<AppPreferences> provider) {
        this.appPreferencesProvider = provider;
    }

    @Override
    public WatchlistCollectionDataStore get() {
        // Nothing is cached, and each call builds a new data store.
        return newInstance(this.appPreferencesProvider.get());
    }

    public static WatchlistCollectionDataStore_Factory create(Provider<AppPreferences> provider) {
        return new WatchlistCollectionDataStore_Factory(provider);
    }

    public static WatchlistCollectionDataStore newInstance(AppPreferences appPreferences) {
        return new WatchlistCollectionDataStore(appPreferences);
    }
}

/*
 * Builds MotorsHomeDataSource objects for the injection graph from eight providers, one for each
 * constructor argument. The constructor, or the static create shortcut, only stores the providers.
 * Each get call then asks every provider for a value and hands all eight to newInstance, which
 * always makes a new data source. Whether the dependencies themselves are new or shared depends on
 * each provider. The argument order in create, the constructor, get and newInstance has to match
 * the data source constructor: wrapper, search manager, remote config, session manager, object
 * mapper, logger, category manager, resources.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.data;

import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class MotorsHomeDataSource_Factory implements Factory<MotorsHomeDataSource> {
    /**
     * Providers are held instead of resolved values, so no dependency is fetched until get runs.
     * The fields are listed alphabetically but assigned in constructor-argument order.
     */
    private final Provider<RemoteConfig> appConfigProvider;
    private final Provider<CategoryManager> categoryManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<SearchManager> searchManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<FenreVelWrapper> wrapperProvider;

    public MotorsHomeDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider, Provider<SearchManager> searchManagerProvider, Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Logger> loggerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<Resources> resourcesProvider) {
        this.wrapperProvider = wrapperProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.loggerProvider = loggerProvider;
        this.categoryManagerProvider = categoryManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public MotorsHomeDataSource get() {
        // Resolves the providers in constructor-argument order on every call. If a provider
        // throws, construction stops before any data source exists.
        return newInstance(this.wrapperProvider.get(), this.searchManagerProvider.get(), this.appConfigProvider.get(), this.sessionManagerProvider.get(), this.objectMapperProvider.get(), this.loggerProvider.get(), this.categoryManagerProvider.get(), this.resourcesProvider.get());
    }

    public static MotorsHomeDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider, Provider<SearchManager> searchManagerProvider, Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Logger> loggerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<Resources> resourcesProvider) {
        return new MotorsHomeDataSource_Factory(wrapperProvider, searchManagerProvider, appConfigProvider, sessionManagerProvider, objectMapperProvider, loggerProvider, categoryManagerProvider, resourcesProvider);
    }

    /**
     * Lets a caller that already holds all eight dependencies build the data source directly, with
     * no providers involved.
     */
    public static MotorsHomeDataSource newInstance(FenreVelWrapper wrapper, SearchManager searchManager, RemoteConfig appConfig, SessionManager sessionManager, ObjectMapper objectMapper, Logger logger, CategoryManager categoryManager, Resources resources) {
        return new MotorsHomeDataSource(wrapper, searchManager, appConfig, sessionManager, objectMapper, logger, categoryManager, resources);
    }
}

/*
 * Builds TrackedHomesUseCase objects from a track-homes repository provider and a preferences
 * provider, set once through create() and read on every get().
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class TrackedHomesUseCase_Factory implements Factory<TrackedHomesUseCase> {
    /**
     * Both provider fields are final, so a factory keeps the providers it was created with for its
     * whole life.
     */
    private final Provider<TrackHomesRepository> repositoryProvider;

    private final Provider<AppPreferences> preferencesProvider;

    private TrackedHomesUseCase_Factory(Provider<TrackHomesRepository> repositoryProvider,
            Provider<AppPreferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call asks both providers again and constructs a fresh use case; the repository is
     * fetched before the preferences.
     */
    @Override
    public TrackedHomesUseCase get() {
        return newInstance(repositoryProvider.get(), preferencesProvider.get());
    }

    /**
     * The private constructor leaves this static method as the only way to obtain a factory.
     */
    public static TrackedHomesUseCase_Factory create(Provider<TrackHomesRepository> repositoryProvider,
            Provider<AppPreferences> preferencesProvider) {
        return new TrackedHomesUseCase_Factory(repositoryProvider, preferencesProvider);
    }

    /**
     * AppPreferences here is the preferences API type, not the app module's AppPreferences
     * injected into FenreVelApp.
     */
    public static TrackedHomesUseCase newInstance(TrackHomesRepository repository,
            AppPreferences preferences) {
        return new TrackedHomesUseCase(repository, preferences);
    }
}

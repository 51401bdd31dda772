/*
 * Dagger factory for SavedTravelTimeUseCase. create() keeps a repository provider, and get() reads
 * it and passes the repository to newInstance.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;

/**
 * Builds a new SavedTravelTimeUseCase on every get(); the graph scopes it through its interface binding.
 */
@Instrumented
public final class SavedTravelTimeUseCase_Factory implements Factory<SavedTravelTimeUseCase> {
  private final Provider<POIRepository> repositoryProvider;

  /**
   * Private, so the only way to get a factory is create().
   */
  private SavedTravelTimeUseCase_Factory(Provider<POIRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedTravelTimeUseCase get() {
    // Asks the provider again on every call, so an unscoped repository binding gives each use case
    // its own repository.
    return newInstance(repositoryProvider.get());
  }

  public static SavedTravelTimeUseCase_Factory create(Provider<POIRepository> repositoryProvider) {
    return new SavedTravelTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider.
   */
  public static SavedTravelTimeUseCase newInstance(POIRepository repository) {
    return new SavedTravelTimeUseCase(repository);
  }
}

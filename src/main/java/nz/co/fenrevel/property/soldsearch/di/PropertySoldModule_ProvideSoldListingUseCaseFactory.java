/*
 * Supplies a SoldListingUseCase that the held PropertySoldModule builds from a
 * SoldPropertiesRepository. create fixes the module and the repository provider. get asks the
 * provider for a repository, hands it to the module's provideSoldListingUseCase and checks that
 * the result is not null. The static method does the same step for a caller that already has both
 * objects.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;

@Instrumented
public final class PropertySoldModule_ProvideSoldListingUseCaseFactory implements Factory<SoldListingUseCase> {
  private final PropertySoldModule module;

  private final Provider<SoldPropertiesRepository> repositoryProvider;

  private PropertySoldModule_ProvideSoldListingUseCaseFactory(PropertySoldModule module,
      Provider<SoldPropertiesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoldListingUseCase get() {
    // The repository is looked up at call time, so the scope its provider applies decides whether
    // use cases share one repository.
    return provideSoldListingUseCase(module, repositoryProvider.get());
  }

  public static PropertySoldModule_ProvideSoldListingUseCaseFactory create(
      PropertySoldModule module, Provider<SoldPropertiesRepository> repositoryProvider) {
    return new PropertySoldModule_ProvideSoldListingUseCaseFactory(module, repositoryProvider);
  }

  public static SoldListingUseCase provideSoldListingUseCase(PropertySoldModule instance,
      SoldPropertiesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoldListingUseCase(repository));
  }
}

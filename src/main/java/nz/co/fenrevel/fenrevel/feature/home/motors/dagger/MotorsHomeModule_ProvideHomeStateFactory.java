/*
 * Supplies MotorsHomeState to Dagger by handing a MotorsHomeDataSource from its provider to
 * MotorsHomeModule.provideHomeState. This state in turn feeds the home-store factory.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState;

public final class MotorsHomeModule_ProvideHomeStateFactory implements Factory<MotorsHomeState> {
  private final Provider<MotorsHomeDataSource> dataSourceProvider;

  public MotorsHomeModule_ProvideHomeStateFactory(Provider<MotorsHomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MotorsHomeState get() {
    // Each call gets the data source afresh from the provider, then builds the state; a null state
    // from the module raises NullPointerException.
    return provideHomeState(dataSourceProvider.get());
  }

  public static MotorsHomeModule_ProvideHomeStateFactory create(
      Provider<MotorsHomeDataSource> dataSourceProvider) {
    return new MotorsHomeModule_ProvideHomeStateFactory(dataSourceProvider);
  }

  public static MotorsHomeState provideHomeState(MotorsHomeDataSource dataSource) {
    return Preconditions.checkNotNull(MotorsHomeModule.provideHomeState(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces MotorsHomeState from a MotorsHomeDataSource. get asks dataSourceProvider for a data
 * source on each call and passes it to MotorsHomeModule.Companion.provideHomeState. create wraps
 * the given provider in a new factory each time, so unlike the argument-free factories there is no
 * shared instance. A null result from the module method raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState;

public final class MotorsHomeModule_Companion_ProvideHomeStateFactory implements Factory<MotorsHomeState> {
  private final Provider<MotorsHomeDataSource> dataSourceProvider;

  public MotorsHomeModule_Companion_ProvideHomeStateFactory(
      Provider<MotorsHomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MotorsHomeState get() {
    return provideHomeState(dataSourceProvider.get());
  }

  public static MotorsHomeModule_Companion_ProvideHomeStateFactory create(
      Provider<MotorsHomeDataSource> dataSourceProvider) {
    return new MotorsHomeModule_Companion_ProvideHomeStateFactory(dataSourceProvider);
  }

  public static MotorsHomeState provideHomeState(MotorsHomeDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(MotorsHomeModule.Companion.provideHomeState(dataSource));
  }
}

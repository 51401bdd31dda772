/*
 * Builds the Store for the motors home screen around a MotorsHomeState. The state comes from the
 * injected provider, which in this module set is fed by the home-state factory.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeEvent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState;

public final class MotorsHomeModule_ProvideHomeStoreFactory implements Factory<Store<MotorsHomeState, MotorsHomeEvent>> {
  private final Provider<MotorsHomeState> homeStateProvider;

  public MotorsHomeModule_ProvideHomeStoreFactory(Provider<MotorsHomeState> homeStateProvider) {
    this.homeStateProvider = homeStateProvider;
  }

  @Override
  public Store<MotorsHomeState, MotorsHomeEvent> get() {
    // The state is fetched first, and provideHomeStore then wraps the module call in a null check
    // that throws NullPointerException with the message given.
    return provideHomeStore(homeStateProvider.get());
  }

  public static MotorsHomeModule_ProvideHomeStoreFactory create(
      Provider<MotorsHomeState> homeStateProvider) {
    return new MotorsHomeModule_ProvideHomeStoreFactory(homeStateProvider);
  }

  public static Store<MotorsHomeState, MotorsHomeEvent> provideHomeStore(
      MotorsHomeState homeState) {
    return Preconditions.checkNotNull(MotorsHomeModule.provideHomeStore(homeState), "Cannot return null from a non-@Nullable @Provides method");
  }
}

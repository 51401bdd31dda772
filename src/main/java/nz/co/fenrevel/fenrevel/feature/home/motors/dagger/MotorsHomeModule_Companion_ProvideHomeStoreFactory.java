/*
 * Produces a Store of MotorsHomeState and MotorsHomeEvent. get pulls a state from stateProvider on
 * each call and passes it to MotorsHomeModule.Companion.provideHomeStore. When the provider given
 * here is a MotorsHomeModule_Companion_ProvideHomeStateFactory, each new store also triggers a
 * fresh data-source lookup and state build. A null store from the module raises a
 * NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeEvent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState;

public final class MotorsHomeModule_Companion_ProvideHomeStoreFactory implements Factory<Store<MotorsHomeState, MotorsHomeEvent>> {
  private final Provider<MotorsHomeState> stateProvider;

  public MotorsHomeModule_Companion_ProvideHomeStoreFactory(
      Provider<MotorsHomeState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Store<MotorsHomeState, MotorsHomeEvent> get() {
    return provideHomeStore(stateProvider.get());
  }

  public static MotorsHomeModule_Companion_ProvideHomeStoreFactory create(
      Provider<MotorsHomeState> stateProvider) {
    return new MotorsHomeModule_Companion_ProvideHomeStoreFactory(stateProvider);
  }

  public static Store<MotorsHomeState, MotorsHomeEvent> provideHomeStore(MotorsHomeState state) {
    return Preconditions.checkNotNullFromProvides(MotorsHomeModule.Companion.provideHomeStore(state));
  }
}

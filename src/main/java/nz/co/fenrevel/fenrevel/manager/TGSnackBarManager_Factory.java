/*
 * Supplies TGSnackBarManager instances. get() asks the stored provider for an Alertables on every
 * call and hands it to newInstance, so each call builds a new manager. create only wraps a
 * provider in a factory.
 */
package nz.co.fenrevel.fenrevel.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;

public final class TGSnackBarManager_Factory implements Factory<TGSnackBarManager> {
  private final Provider<Alertables> alertablesProvider;

  public TGSnackBarManager_Factory(Provider<Alertables> alertablesProvider) {
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public TGSnackBarManager get() {
    return newInstance(alertablesProvider.get());
  }

  public static TGSnackBarManager_Factory create(Provider<Alertables> alertablesProvider) {
    return new TGSnackBarManager_Factory(alertablesProvider);
  }

  public static TGSnackBarManager newInstance(Alertables alertables) {
    return new TGSnackBarManager(alertables);
  }
}

/*
 * Implements Dagger's Factory for TGSnackBarManager: create keeps an Alertables provider, and each
 * get call asks that provider for an Alertables and passes it to newInstance, which calls the
 * manager's constructor directly.
 */
package nz.co.fenrevel.feature.account.internalutils;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager;

@Instrumented
public final class TGSnackBarManager_Factory implements Factory<TGSnackBarManager> {
  private final Provider<Alertables> alertablesProvider;

  /**
   * Private, so instances come only through create.
   */
  private TGSnackBarManager_Factory(Provider<Alertables> alertablesProvider) {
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

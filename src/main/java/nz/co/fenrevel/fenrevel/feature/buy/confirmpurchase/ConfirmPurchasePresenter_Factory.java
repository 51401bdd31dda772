/*
 * Supplies ConfirmPurchasePresenter instances through Dagger's Factory interface, holding one
 * Provider per constructor argument and asking each for a value on every get().
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.session.api.SessionManager;

public final class ConfirmPurchasePresenter_Factory implements Factory<ConfirmPurchasePresenter> {
  @Override
  public ConfirmPurchasePresenter get() {
    // Each call builds a new presenter from whatever the three providers return at that moment.
    return newInstance(appConfigProvider.get(), variantManagerProvider.get(), sessionManagerProvider.get());
  }

  public static ConfirmPurchasePresenter_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<VariantManager> variantManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The constructor is private, so create is the only way to obtain a factory.
    return new ConfirmPurchasePresenter_Factory(appConfigProvider, variantManagerProvider, sessionManagerProvider);
  }

  /**
   * Builds a presenter directly from ready values without touching any provider; it can do so from
   * here because the presenter's constructor is package-private and this class shares its package.
   */
  public static ConfirmPurchasePresenter newInstance(RemoteConfig appConfig,
      VariantManager variantManager, SessionManager sessionManager) {
    return new ConfirmPurchasePresenter(appConfig, variantManager, sessionManager);
  }

  private final Provider<RemoteConfig> appConfigProvider;
  private final Provider<VariantManager> variantManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  private ConfirmPurchasePresenter_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<VariantManager> variantManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.variantManagerProvider = variantManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }
}

/*
 * Supplies the private API object built from the wrapper. get() asks the provider for the wrapper
 * and passes it to ConfirmPurchaseModule's provider method, while create and the static helper
 * offer the same path to callers that hold no factory instance. Apart from its return type, it
 * works the same way as the bidding-buying API factory before it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

public final class ConfirmPurchaseModule_ProvideFenreVelPrivateMethods$app_releaseFactory implements Factory<FenreVelPrivateApi> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public ConfirmPurchaseModule_ProvideFenreVelPrivateMethods$app_releaseFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public FenreVelPrivateApi get() {
    return provideFenreVelPrivateMethods$app_release(fenreVelWrapperProvider.get());
  }

  public static ConfirmPurchaseModule_ProvideFenreVelPrivateMethods$app_releaseFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new ConfirmPurchaseModule_ProvideFenreVelPrivateMethods$app_releaseFactory(fenreVelWrapperProvider);
  }

  public static FenreVelPrivateApi provideFenreVelPrivateMethods$app_release(
      FenreVelWrapper fenreVelWrapper) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(ConfirmPurchaseModule.provideFenreVelPrivateMethods$app_release(fenreVelWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

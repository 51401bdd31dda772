/*
 * Exposes a FenreVelPrivateApi derived from a FenreVelWrapper, following the same create, get and
 * static provide shape as the other companion factories in this package.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

/**
 * Derives the private API from the FenreVelWrapper; each get() resolves the wrapper again and calls
 * the companion method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory implements Factory<FenreVelPrivateApi> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  // Private, so instances are made only through create, which passes the wrapper provider in
  // unchanged.
  private ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public FenreVelPrivateApi get() {
    return provideFenreVelPrivateMethods$app_release(fenreVelWrapperProvider.get());
  }

  public static ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory(fenreVelWrapperProvider);
  }

  // Can be called without a factory when the wrapper is already resolved; if the companion method
  // returns null, checkNotNullFromProvides throws a NullPointerException instead of passing the
  // null to the caller.
  public static FenreVelPrivateApi provideFenreVelPrivateMethods$app_release(
      FenreVelWrapper fenreVelWrapper) {
    return Preconditions.checkNotNullFromProvides(ConfirmPurchaseModule.Companion.provideFenreVelPrivateMethods$app_release(fenreVelWrapper));
  }
}

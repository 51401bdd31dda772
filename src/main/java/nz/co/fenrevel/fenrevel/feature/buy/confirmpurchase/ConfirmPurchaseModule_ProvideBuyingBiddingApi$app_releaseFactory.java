/*
 * Supplies BiddingBuyingApi instances. get() obtains the wrapper object from its provider and
 * passes it to ConfirmPurchaseModule's provider method through the static helper, which rejects
 * null. The wrapper is requested again on every get(), so whether the same instance comes back
 * each time depends on that provider.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;

public final class ConfirmPurchaseModule_ProvideBuyingBiddingApi$app_releaseFactory implements Factory<BiddingBuyingApi> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public ConfirmPurchaseModule_ProvideBuyingBiddingApi$app_releaseFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public BiddingBuyingApi get() {
    return provideBuyingBiddingApi$app_release(fenreVelWrapperProvider.get());
  }

  public static ConfirmPurchaseModule_ProvideBuyingBiddingApi$app_releaseFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new ConfirmPurchaseModule_ProvideBuyingBiddingApi$app_releaseFactory(fenreVelWrapperProvider);
  }

  public static BiddingBuyingApi provideBuyingBiddingApi$app_release(FenreVelWrapper fenreVelWrapper) {
    // A null from the module throws NullPointerException here, with the given message, instead of
    // being injected.
    return Preconditions.checkNotNull(ConfirmPurchaseModule.provideBuyingBiddingApi$app_release(fenreVelWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes a BiddingBuyingApi to the injection graph, obtained from a FenreVelWrapper by a module
 * companion method.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;

/**
 * Derives the bidding and buying API from the FenreVelWrapper through the module companion method
 * on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory implements Factory<BiddingBuyingApi> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public BiddingBuyingApi get() {
    // Any exception from the provider or from the companion method propagates out of get()
    // unchanged.
    return provideBuyingBiddingApi$app_release(fenreVelWrapperProvider.get());
  }

  public static ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory(fenreVelWrapperProvider);
  }

  // Static, so the API can be derived from a wrapper already in hand. The companion's result
  // passes through checkNotNullFromProvides, which throws a NullPointerException on null instead
  // of returning it.
  public static BiddingBuyingApi provideBuyingBiddingApi$app_release(FenreVelWrapper fenreVelWrapper) {
    return Preconditions.checkNotNullFromProvides(ConfirmPurchaseModule.Companion.provideBuyingBiddingApi$app_release(fenreVelWrapper));
  }
}

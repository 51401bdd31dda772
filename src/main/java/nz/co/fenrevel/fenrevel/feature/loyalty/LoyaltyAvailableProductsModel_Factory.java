/*
 * Builds LoyaltyAvailableProductsModel instances for Dagger: create stores a FenreVelWrapper
 * provider once, and each get call pulls a wrapper from it and hands it to newInstance, which
 * calls the model's constructor.
 */
package nz.co.fenrevel.fenrevel.feature.loyalty;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class LoyaltyAvailableProductsModel_Factory implements Factory<LoyaltyAvailableProductsModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private LoyaltyAvailableProductsModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public LoyaltyAvailableProductsModel get() {
    // The provider is asked on every call, so whether several models share one wrapper depends on
    // how that provider is scoped.
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static LoyaltyAvailableProductsModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new LoyaltyAvailableProductsModel_Factory(fenreVelWrapperProvider);
  }

  public static LoyaltyAvailableProductsModel newInstance(FenreVelWrapper fenreVelWrapper) {
    return new LoyaltyAvailableProductsModel(fenreVelWrapper);
  }
}

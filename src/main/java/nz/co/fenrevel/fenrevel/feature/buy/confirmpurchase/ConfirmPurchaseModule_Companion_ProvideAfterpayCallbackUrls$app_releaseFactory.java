/*
 * Provides AfterpayCallbackUrls built from an Android Context: get() resolves the Context provider
 * and passes the result to the static provide method, which calls the module companion and rejects
 * a null result.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory implements Factory<AfterpayCallbackUrls> {
  private final Provider<Context> contextProvider;

  private ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AfterpayCallbackUrls get() {
    return provideAfterpayCallbackUrls$app_release(contextProvider.get());
  }

  public static ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory(contextProvider);
  }

  public static AfterpayCallbackUrls provideAfterpayCallbackUrls$app_release(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // injection fails here instead of handing a null AfterpayCallbackUrls to its consumer.
    return Preconditions.checkNotNullFromProvides(ConfirmPurchaseModule.Companion.provideAfterpayCallbackUrls$app_release(context));
  }
}

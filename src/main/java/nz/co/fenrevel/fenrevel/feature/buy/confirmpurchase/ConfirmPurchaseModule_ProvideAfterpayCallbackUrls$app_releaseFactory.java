/*
 * Provides the callback-URL object registered by ConfirmPurchaseModule. get() fetches an Android
 * Context from the injected provider and hands it to the module's provider method through the
 * static helper. create builds the factory from a provider, and the helper can also be called
 * directly with a Context.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls;

public final class ConfirmPurchaseModule_ProvideAfterpayCallbackUrls$app_releaseFactory implements Factory<AfterpayCallbackUrls> {
  private final Provider<Context> contextProvider;

  public ConfirmPurchaseModule_ProvideAfterpayCallbackUrls$app_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AfterpayCallbackUrls get() {
    return provideAfterpayCallbackUrls$app_release(contextProvider.get());
  }

  public static ConfirmPurchaseModule_ProvideAfterpayCallbackUrls$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ConfirmPurchaseModule_ProvideAfterpayCallbackUrls$app_releaseFactory(contextProvider);
  }

  public static AfterpayCallbackUrls provideAfterpayCallbackUrls$app_release(Context context) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so no
    // null reaches an injection site.
    return Preconditions.checkNotNull(ConfirmPurchaseModule.provideAfterpayCallbackUrls$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

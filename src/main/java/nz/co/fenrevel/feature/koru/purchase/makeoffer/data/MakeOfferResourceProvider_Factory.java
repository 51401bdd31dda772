/*
 * Builds MakeOfferResourceProvider objects, each around an Android Context taken from the stored
 * provider when get() runs.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class MakeOfferResourceProvider_Factory implements Factory<MakeOfferResourceProvider> {
  private final Provider<Context> contextProvider;

  private MakeOfferResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MakeOfferResourceProvider get() {
    // Which Context arrives, whether application or activity, is decided by the provider's
    // binding. The factory passes on whatever that binding returns.
    return newInstance(contextProvider.get());
  }

  public static MakeOfferResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new MakeOfferResourceProvider_Factory(contextProvider);
  }

  public static MakeOfferResourceProvider newInstance(Context context) {
    return new MakeOfferResourceProvider(context);
  }
}

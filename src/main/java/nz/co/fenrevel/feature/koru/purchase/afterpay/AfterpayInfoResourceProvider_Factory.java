/*
 * Builds AfterpayInfoResourceProvider instances from an Android Context that comes through a
 * provider. create() stores the provider, get() resolves the Context and passes it to newInstance,
 * and newInstance builds the object from a Context the caller already holds.
 */
package nz.co.fenrevel.feature.koru.purchase.afterpay;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class AfterpayInfoResourceProvider_Factory implements Factory<AfterpayInfoResourceProvider> {
  private final Provider<Context> contextProvider;

  private AfterpayInfoResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AfterpayInfoResourceProvider get() {
    // The Context is looked up only when get() runs, and constructing the factory never touches
    // it.
    return newInstance(contextProvider.get());
  }

  public static AfterpayInfoResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new AfterpayInfoResourceProvider_Factory(contextProvider);
  }

  public static AfterpayInfoResourceProvider newInstance(Context context) {
    return new AfterpayInfoResourceProvider(context);
  }
}

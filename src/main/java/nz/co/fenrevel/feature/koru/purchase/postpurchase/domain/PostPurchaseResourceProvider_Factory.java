/*
 * Builds PostPurchaseResourceProvider from an Android Context, its only dependency. The Context
 * provider is stored at creation and read on every get(), so each returned resource provider wraps
 * whatever Context that provider yields at that moment.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class PostPurchaseResourceProvider_Factory implements Factory<PostPurchaseResourceProvider> {
  private final Provider<Context> contextProvider;

  private PostPurchaseResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostPurchaseResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PostPurchaseResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new PostPurchaseResourceProvider_Factory(contextProvider);
  }

  public static PostPurchaseResourceProvider newInstance(Context context) {
    return new PostPurchaseResourceProvider(context);
  }
}

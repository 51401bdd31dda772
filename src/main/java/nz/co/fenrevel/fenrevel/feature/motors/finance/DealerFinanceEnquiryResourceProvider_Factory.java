/*
 * The context provider is asked anew on every get, and that Context goes straight into a new
 * resource provider; which Context it is rests on the provider's binding. create is the way to
 * obtain the factory from outside, since its constructor is private, while newInstance takes a
 * Context directly.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

/**
 * Creates a DealerFinanceEnquiryResourceProvider per get call from the context provider.
 */
@Instrumented
public final class DealerFinanceEnquiryResourceProvider_Factory implements Factory<DealerFinanceEnquiryResourceProvider> {
  private final Provider<Context> contextProvider;

  private DealerFinanceEnquiryResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DealerFinanceEnquiryResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DealerFinanceEnquiryResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new DealerFinanceEnquiryResourceProvider_Factory(contextProvider);
  }

  public static DealerFinanceEnquiryResourceProvider newInstance(Context context) {
    return new DealerFinanceEnquiryResourceProvider(context);
  }
}

/*
 * Adapts QuickRelistPriceDropViewModel_Factory to the Factory interface: create hands the nullable
 * listing straight to the delegate's get. createFactoryProvider wraps one Factory_Impl with
 * InstanceFactory.create, so the provider returns that same adapter instance on every request.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.model.Listing;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class Factory_Impl implements Factory {
  private final QuickRelistPriceDropViewModel_Factory delegateFactory;

  Factory_Impl(QuickRelistPriceDropViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickRelistPriceDropViewModel create(@Nullable Listing accountListing) {
    // A null listing is passed through unchanged, and the delegate asks its providers for
    // dependencies again on every call.
    return delegateFactory.get(accountListing);
  }

  public static Provider<Factory> createFactoryProvider(
      QuickRelistPriceDropViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}

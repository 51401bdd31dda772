/*
 * Adapts the generated view-model factory to the Companion.Factory interface, so callers supply
 * only a listing id and the delegate's providers fill in every other dependency.
 * createFactoryProvider wraps one adapter in an InstanceFactory, so each injection receives that
 * same adapter object.
 */
package nz.co.fenrevel.feature.property.homeowner.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel;
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel_Factory;

@Instrumented
public final class HomeownerPropertyViewModelFactory_Companion_Factory_Impl implements HomeownerPropertyViewModelFactory.Companion.Factory {
  private final HomeownerPropertyViewModel_Factory delegateFactory;

  HomeownerPropertyViewModelFactory_Companion_Factory_Impl(
      HomeownerPropertyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeownerPropertyViewModel create(String listingId) {
    // The listing id goes through unchanged, and each call builds a fresh view model through the
    // delegate.
    return delegateFactory.get(listingId);
  }

  public static Provider<HomeownerPropertyViewModelFactory.Companion.Factory> createFactoryProvider(
      HomeownerPropertyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeownerPropertyViewModelFactory_Companion_Factory_Impl(delegateFactory));
  }
}

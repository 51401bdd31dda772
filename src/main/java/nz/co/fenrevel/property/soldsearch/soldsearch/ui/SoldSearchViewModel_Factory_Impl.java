/*
 * Adapts SoldSearchViewModel_Factory to the SoldSearchViewModel.Factory interface, forwarding
 * create(params) to the delegate's get(params). createFactoryProvider() wraps one adapter in a
 * provider that hands back that same instance.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters;

@Instrumented
public final class SoldSearchViewModel_Factory_Impl implements SoldSearchViewModel.Factory {
  private final SoldSearchViewModel_Factory delegateFactory;

  SoldSearchViewModel_Factory_Impl(SoldSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldSearchViewModel create(SoldSearchParameters params) {
    // The delegate resolves all dependencies, so each create call returns a new view model for the
    // given params.
    return delegateFactory.get(params);
  }

  public static Provider<SoldSearchViewModel.Factory> createFactoryProvider(
      SoldSearchViewModel_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every consumer of the provider shares one
    // factory object.
    return InstanceFactory.create(new SoldSearchViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Declares the dagger.android subcomponent that injects an AcceptFixedPriceOfferFragment, together
 * with a factory for creating the injector.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;

@Instrumented
public interface AcceptFixedPriceOfferModule_ContributeAcceptFixedPriceOfferFragment$AcceptFixedPriceOfferFragmentSubcomponent extends AndroidInjector<AcceptFixedPriceOfferFragment> {
  /**
   * AndroidInjector.Factory receives the fragment instance itself when it creates the injector.
   */
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<AcceptFixedPriceOfferFragment> {
  }
}

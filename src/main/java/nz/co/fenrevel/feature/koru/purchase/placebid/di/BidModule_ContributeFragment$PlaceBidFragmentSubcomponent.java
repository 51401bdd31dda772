/*
 * Declares the Dagger Android subcomponent that injects a PlaceBidFragment, with a nested Factory
 * that builds an AndroidInjector for a given fragment instance.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment;

@Instrumented
public interface BidModule_ContributeFragment$PlaceBidFragmentSubcomponent extends AndroidInjector<PlaceBidFragment> {
  @Instrumented
  interface Factory extends AndroidInjector.Factory<PlaceBidFragment> {}
}

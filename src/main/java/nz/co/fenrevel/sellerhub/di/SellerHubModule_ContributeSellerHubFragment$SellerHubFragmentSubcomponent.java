/*
 * Declares a dagger.android injector for SellerHubFragment, along with a nested Factory type that
 * produces such injectors for a given fragment.
 */
package nz.co.fenrevel.sellerhub.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.sellerhub.ui.SellerHubFragment;

@Instrumented
public interface SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent extends AndroidInjector<SellerHubFragment> {
  @Instrumented
  interface Factory extends AndroidInjector.Factory<SellerHubFragment> {
  }
}

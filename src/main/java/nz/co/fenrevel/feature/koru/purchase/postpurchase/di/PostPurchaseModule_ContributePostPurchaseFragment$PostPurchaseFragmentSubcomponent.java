/*
 * Declares the Dagger Android subcomponent used to inject a PostPurchaseFragment. Its nested
 * Factory extends AndroidInjector.Factory and creates the injector for a given fragment instance.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;

@Instrumented
public interface PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent extends AndroidInjector<PostPurchaseFragment> {
  @Instrumented
  interface Factory extends AndroidInjector.Factory<PostPurchaseFragment> {}
}

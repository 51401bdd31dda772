/*
 * Declares a Dagger Android injector that injects BuyNowFragment instances, plus a nested factory
 * that creates such injectors; both bodies are empty, so every method comes from AndroidInjector.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment;

@Instrumented
public interface BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent extends AndroidInjector<BuyNowFragment> {

    @Instrumented
    interface Factory extends AndroidInjector.Factory<BuyNowFragment> {
    }
}

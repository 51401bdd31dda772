/*
 * Dagger Android subcomponent that performs member injection into a MarketingRedirectActivity.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity;

@Instrumented
public interface ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent extends AndroidInjector<MarketingRedirectActivity> {
  /**
   * Creates the subcomponent for a given activity instance; all members come from
   * AndroidInjector.Factory.
   */
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<MarketingRedirectActivity> {}
}

package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment;

/**
 * Subcomponent that injects members into a DealerReviewsFragment; it is created via the nested Factory.
 */
@Instrumented
public interface InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent extends AndroidInjector<DealerReviewsFragment> {
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<DealerReviewsFragment> {}
}

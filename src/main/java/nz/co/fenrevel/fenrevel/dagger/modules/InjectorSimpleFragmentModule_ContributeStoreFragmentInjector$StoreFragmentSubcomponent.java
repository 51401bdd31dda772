package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment;

/**
 * Subcomponent that injects members into a StoreFragment; it is created via the nested Factory.
 */
@Instrumented
public interface InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent extends AndroidInjector<StoreFragment> {
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<StoreFragment> {}
}

package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment;

/**
 * Subcomponent that injects members into a CollectionFragment; it is created via the nested Factory.
 */
@Instrumented
public interface InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<CollectionFragment> {}
}

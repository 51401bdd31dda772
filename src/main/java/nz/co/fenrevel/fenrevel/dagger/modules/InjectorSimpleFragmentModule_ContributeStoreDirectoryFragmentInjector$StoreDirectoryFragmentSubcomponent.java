package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment;

/**
 * Subcomponent that injects members into a StoreDirectoryFragment; it is created via the nested Factory.
 */
@Instrumented
public interface InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent extends AndroidInjector<StoreDirectoryFragment> {
  @Instrumented
  public interface Factory extends AndroidInjector.Factory<StoreDirectoryFragment> {}
}

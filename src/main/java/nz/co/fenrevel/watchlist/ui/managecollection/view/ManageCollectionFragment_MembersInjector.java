package nz.co.fenrevel.watchlist.ui.managecollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory;

/**
 * Sets the fragment's injected field directly, so the field must not be private.
 */
@Instrumented
public final class ManageCollectionFragment_MembersInjector {
  public static void injectViewModelFactory(ManageCollectionFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

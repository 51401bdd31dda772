package nz.co.fenrevel.watchlist.ui.createcollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel;

/**
 * Sets the sheet's injected field directly, so the field must not be private.
 */
@Instrumented
public final class CreateCollectionBottomSheet_MembersInjector {
  public static void injectViewModelFactory(CreateCollectionBottomSheet instance,
      ViewModelFactory<CreateCollectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

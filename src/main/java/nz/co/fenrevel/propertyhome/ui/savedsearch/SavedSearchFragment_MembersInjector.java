package nz.co.fenrevel.propertyhome.ui.savedsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;

/**
 * Sets the saved searches fragment's injected field directly, so the field must stay non-private.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchFragment_MembersInjector {
  public static void injectViewModelFactory(SavedSearchFragment instance,
      ViewModelFactory<PropertyHomePageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Two static setters write the view model factory and the navigation into
 * ConversationalSearchFragment. They must run before the fragment first reads its lazy viewModel,
 * which the fragment ensures by injecting in onCreate.
 */
package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;

/**
 * Assigns the fragment's fields directly, so they must be visible in this package and not private.
 */
@Instrumented
public final class ConversationalSearchFragment_MembersInjector {
  /**
   * The factory is read only when activityViewModels first creates the shared view model.
   */
  public static void injectViewModelFactory(ConversationalSearchFragment instance,
      ViewModelFactory<ConversationalSearchViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConversationalSearchNavigation(ConversationalSearchFragment instance,
      ConversationalSearchNavigation conversationalSearchNavigation) {
    instance.conversationalSearchNavigation = conversationalSearchNavigation;
  }
}

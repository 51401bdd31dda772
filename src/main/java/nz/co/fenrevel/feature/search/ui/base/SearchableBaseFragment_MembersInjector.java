/*
 * Sets up a SearchableBaseFragment by writing one dependency straight into one of its fields per
 * static method. No method returns a value, and the methods share no state, so they can run in any
 * order. Calling a method again replaces the earlier value. No argument is checked, so a null is
 * stored as given.
 */
package nz.co.fenrevel.feature.search.ui.base;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.SearchNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchableBaseFragment_MembersInjector {
  public static void injectWrapper(SearchableBaseFragment instance, FenreVelWrapper wrapper) {
    instance.fenreVelWrapper = wrapper;
  }

  public static void injectCategoryManager(SearchableBaseFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSessionManager(SearchableBaseFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSuggestedSearchManager(SearchableBaseFragment instance,
      SuggestedSearchManager suggestedSearchManager) {
    instance.suggestedSearchManager = suggestedSearchManager;
  }

  public static void injectSearchNavigator(SearchableBaseFragment instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  public static void injectSuggestionManager(SearchableBaseFragment instance,
      Optional<InAppSuggestionManager> suggestionManager) {
    // The Optional itself is stored, not unwrapped, so an empty Optional reaches the field as it
    // is and the fragment has to test for presence.
    instance.inAppSuggestionManager = suggestionManager;
  }
}

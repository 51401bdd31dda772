/*
 * Writes each of SearchableBaseFragment's four injected dependencies straight into its field, one
 * static method per field. It must be in the same package because those fields are package-private
 * or protected. The fields need values before the fragment's onCreate, which passes them to the
 * presenter.
 */
package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchableBaseFragment_MembersInjector {
  public static void injectWrapper(SearchableBaseFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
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
}

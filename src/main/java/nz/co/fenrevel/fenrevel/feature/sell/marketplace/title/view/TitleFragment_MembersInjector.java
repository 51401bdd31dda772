/*
 * Sets TitleFragment's injected fields directly, one static method per field, so those fields must
 * be reachable from this package and cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewModel;
import nz.co.fenrevel.session.api.SessionManager;

public final class TitleFragment_MembersInjector {
  /**
   * Each setter assigns its value without a null check, so the fragment keeps whatever the caller
   * passes.
   */
  public static void injectViewModelFactory(TitleFragment instance,
      ViewModelFactory<TitleViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListingTemplateManager(TitleFragment instance,
      ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }

  public static void injectSessionManager(TitleFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

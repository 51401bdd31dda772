/*
 * Sets the viewModelFactory field of a KoruMakeAnOfferActivity by direct assignment, with no null
 * check.
 */
package nz.co.fenrevel.feature.koru.makeoffer;

import nz.co.fenrevel.feature.koru.makeoffer.viewmodel.MakeOfferViewModel;

public final class KoruMakeAnOfferActivity_MembersInjector {
  public static void injectViewModelFactory(KoruMakeAnOfferActivity instance,
      MakeOfferViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

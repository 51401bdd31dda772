/*
 * Dagger factory for the ClassifiedPriceEventHandler that ListingDetailsModule provides. It takes
 * no other dependency, and each get() calls the module method again, so any reuse of one handler
 * is left to the module.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice.ClassifiedPriceEventHandler;

public final class ListingDetailsModule_ProvideClassifiedPriceEventHandlerFactory implements Factory<ClassifiedPriceEventHandler> {
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideClassifiedPriceEventHandlerFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public ClassifiedPriceEventHandler get() {
    return provideClassifiedPriceEventHandler(module);
  }

  public static ListingDetailsModule_ProvideClassifiedPriceEventHandlerFactory create(
      ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideClassifiedPriceEventHandlerFactory(module);
  }

  public static ClassifiedPriceEventHandler provideClassifiedPriceEventHandler(
      ListingDetailsModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideClassifiedPriceEventHandler());
  }
}

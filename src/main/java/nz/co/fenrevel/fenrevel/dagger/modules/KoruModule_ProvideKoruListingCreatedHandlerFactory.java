/*
 * Supplies a KoruListingCreatedHandler from KoruModule.INSTANCE with no inputs, so one factory
 * object serves every caller.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.koru.sell.di.KoruListingCreatedHandler;

public final class KoruModule_ProvideKoruListingCreatedHandlerFactory implements Factory<KoruListingCreatedHandler> {
  @Override
  public KoruListingCreatedHandler get() {
    return provideKoruListingCreatedHandler();
  }

  public static KoruModule_ProvideKoruListingCreatedHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KoruListingCreatedHandler provideKoruListingCreatedHandler() {
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruListingCreatedHandler());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so all callers share one
   * stateless factory without locking.
   */
  private static final class InstanceHolder {
    static final KoruModule_ProvideKoruListingCreatedHandlerFactory INSTANCE = new KoruModule_ProvideKoruListingCreatedHandlerFactory();
  }
}

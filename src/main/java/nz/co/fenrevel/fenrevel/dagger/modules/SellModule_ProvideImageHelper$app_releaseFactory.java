/*
 * Dagger factory for PhotoHelper, whose only input is a Context. SellModule is a Kotlin object
 * reached through INSTANCE, so unlike the NetworkModule factories this one stores no module, and
 * create() takes only the context provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;

/**
 * Dagger factory for PhotoHelper. Each get() builds a new helper over the current context.
 */
public final class SellModule_ProvideImageHelper$app_releaseFactory implements Factory<PhotoHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Private; instances are built with create().
   */
  private SellModule_ProvideImageHelper$app_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoHelper get() {
    return provideImageHelper$app_release(contextProvider.get());
  }

  public static SellModule_ProvideImageHelper$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SellModule_ProvideImageHelper$app_releaseFactory(contextProvider);
  }

  public static PhotoHelper provideImageHelper$app_release(Context context) {
    // Throws NullPointerException if the module returns a null helper.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.provideImageHelper$app_release(context));
  }
}

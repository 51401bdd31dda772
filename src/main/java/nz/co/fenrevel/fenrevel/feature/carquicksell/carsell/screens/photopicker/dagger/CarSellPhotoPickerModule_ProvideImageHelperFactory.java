/*
 * Dagger factory that turns a Context provider into a PhotoHelper through
 * CarSellPhotoPickerModule.provideImageHelper, resolving the Context again on each get.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;

public final class CarSellPhotoPickerModule_ProvideImageHelperFactory implements Factory<PhotoHelper> {
  private final Provider<Context> contextProvider;

  public CarSellPhotoPickerModule_ProvideImageHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoHelper get() {
    return provideImageHelper(contextProvider.get());
  }

  public static CarSellPhotoPickerModule_ProvideImageHelperFactory create(Provider<Context> contextProvider) {
    return new CarSellPhotoPickerModule_ProvideImageHelperFactory(contextProvider);
  }

  public static PhotoHelper provideImageHelper(Context context) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(CarSellPhotoPickerModule.provideImageHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

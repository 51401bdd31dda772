package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;

public final class CarSellPhotoPickerModule_ProvideImageHelperFactory implements Factory<PhotoHelper> {
  /**
   * Delegates to the module and rejects a null PhotoHelper.
   */
  public static PhotoHelper provideImageHelper(Context context) {
    return Preconditions.checkNotNull(CarSellPhotoPickerModule.provideImageHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

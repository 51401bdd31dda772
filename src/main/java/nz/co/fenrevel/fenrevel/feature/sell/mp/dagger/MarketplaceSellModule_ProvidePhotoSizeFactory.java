/*
 * Supplies a PhotoSize that the module computes from an Android Context, which is resolved from
 * its provider on each get call. The module method runs again on every get, so this factory does
 * not keep the size. A null result raises a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize;

@Instrumented
public final class MarketplaceSellModule_ProvidePhotoSizeFactory implements Factory<PhotoSize> {
  private final MarketplaceSellModule module;

  private final Provider<Context> contextProvider;

  private MarketplaceSellModule_ProvidePhotoSizeFactory(MarketplaceSellModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoSize get() {
    return providePhotoSize(module, contextProvider.get());
  }

  public static MarketplaceSellModule_ProvidePhotoSizeFactory create(MarketplaceSellModule module,
      Provider<Context> contextProvider) {
    return new MarketplaceSellModule_ProvidePhotoSizeFactory(module, contextProvider);
  }

  public static PhotoSize providePhotoSize(MarketplaceSellModule instance, Context context) {
    // Being static, this method lets a caller that already holds a Context obtain the checked
    // PhotoSize without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSize(context));
  }
}

/*
 * Supplies a coil ImageLoader to Dagger by passing the Context from its provider to the KoruModule
 * object's providesImageLoader. A null from that call throws NullPointerException. The constructor
 * is private, so create() is the only way to obtain the factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import coil.ImageLoader;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class KoruModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private KoruModule_ProvidesImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(contextProvider.get());
  }

  public static KoruModule_ProvidesImageLoaderFactory create(Provider<Context> contextProvider) {
    return new KoruModule_ProvidesImageLoaderFactory(contextProvider);
  }

  public static ImageLoader providesImageLoader(Context context) {
    // Callable with a plain Context, without a factory instance; each call asks the module again.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.providesImageLoader(context));
  }
}

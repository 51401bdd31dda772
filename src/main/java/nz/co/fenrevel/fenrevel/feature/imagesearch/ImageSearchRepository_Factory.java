/*
 * Dagger factory for ImageSearchRepository. It keeps three providers: the wrapper, the remote
 * config and an Android Context. Each get() reads all three and passes them to newInstance, which
 * calls the constructor in that order.
 */
package nz.co.fenrevel.fenrevel.feature.imagesearch;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ImageSearchRepository_Factory implements Factory<ImageSearchRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  private ImageSearchRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.wrapperProvider = wrapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSearchRepository get() {
    // A new repository is built on every call; the Context comes from its provider each time.
    return newInstance(wrapperProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static ImageSearchRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new ImageSearchRepository_Factory(wrapperProvider, appConfigProvider, contextProvider);
  }

  public static ImageSearchRepository newInstance(FenreVelWrapper wrapper, RemoteConfig appConfig,
      Context context) {
    return new ImageSearchRepository(wrapper, appConfig, context);
  }
}

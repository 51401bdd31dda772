/*
 * Builds a BrazeContentCardsAdapterFactory for Dagger from three dependencies: a Context, the
 * BrazeContentCardManager and RemoteConfig. It passes them to
 * BrazeModule.Companion.adapterFactory$braze_release. The three providers are stored at
 * construction, and each is read again on every get, in the order context, manager, config. The
 * static adapterFactory$braze_release lets a caller pass ready-made values instead of providers,
 * and it wraps the module result in a null check.
 */
package nz.co.fenrevel.braze.di;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.braze.BrazeContentCardManager;
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@Instrumented
public final class BrazeModule_Companion_AdapterFactory$braze_releaseFactory implements Factory<BrazeContentCardsAdapterFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private BrazeModule_Companion_AdapterFactory$braze_releaseFactory(
      Provider<Context> contextProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.brazeContentCardManagerProvider = brazeContentCardManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrazeContentCardsAdapterFactory get() {
    return adapterFactory$braze_release(contextProvider.get(), brazeContentCardManagerProvider.get(), remoteConfigProvider.get());
  }

  public static BrazeModule_Companion_AdapterFactory$braze_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BrazeModule_Companion_AdapterFactory$braze_releaseFactory(contextProvider, brazeContentCardManagerProvider, remoteConfigProvider);
  }

  public static BrazeContentCardsAdapterFactory adapterFactory$braze_release(Context context,
      BrazeContentCardManager brazeContentCardManager, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null result therefore fails here and never reaches code that injects the adapter factory.
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.adapterFactory$braze_release(context, brazeContentCardManager, remoteConfig));
  }
}

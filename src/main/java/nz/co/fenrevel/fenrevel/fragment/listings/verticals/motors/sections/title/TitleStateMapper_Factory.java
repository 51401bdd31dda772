/*
 * Builds TitleStateMapper from the application Context, the RemoteConfig and the
 * MakeOfferConfigHelper. create stores a provider for each, get draws one value from each and
 * newInstance passes them to the mapper's constructor in that order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;

@Instrumented
public final class TitleStateMapper_Factory implements Factory<TitleStateMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider;

  private TitleStateMapper_Factory(Provider<Context> appContextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.makeOfferConfigHelperProvider = makeOfferConfigHelperProvider;
  }

  @Override
  public TitleStateMapper get() {
    // Evaluated left to right: the context, then the remote config, then the offer helper. A
    // provider that throws stops the build before later ones are asked, and each successful call
    // yields a new mapper.
    return newInstance(appContextProvider.get(), remoteConfigProvider.get(), makeOfferConfigHelperProvider.get());
  }

  public static TitleStateMapper_Factory create(Provider<Context> appContextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider) {
    return new TitleStateMapper_Factory(appContextProvider, remoteConfigProvider, makeOfferConfigHelperProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static TitleStateMapper newInstance(Context appContext,
      RemoteConfig remoteConfig,
      MakeOfferConfigHelper makeOfferConfigHelper) {
    return new TitleStateMapper(appContext, remoteConfig, makeOfferConfigHelper);
  }
}

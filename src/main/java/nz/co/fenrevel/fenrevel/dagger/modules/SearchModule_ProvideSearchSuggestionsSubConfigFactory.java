package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideSearchSuggestionsSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideSearchSuggestionsSubConfig(
      RemoteConfig remoteConfig) {
    // The provider is called on the SearchModule singleton; a null return makes
    // checkNotNullFromProvides throw immediately.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchSuggestionsSubConfig(remoteConfig));
  }
}

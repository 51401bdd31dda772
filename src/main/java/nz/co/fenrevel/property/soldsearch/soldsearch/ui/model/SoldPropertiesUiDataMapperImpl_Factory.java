/*
 * Supplies SoldPropertiesUiDataMapperImpl objects to Dagger from a RemoteConfig provider and a
 * Locale provider. get() resolves both providers on every call and passes them to newInstance(),
 * which constructs a new mapper each time.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

/**
 * Factory class used by Dagger for instantiating a [SoldPropertiesUiDataMapperImpl] with injected
 * dependencies.
 */
@Instrumented
public final class SoldPropertiesUiDataMapperImpl_Factory implements Factory<SoldPropertiesUiDataMapperImpl> {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Locale> localeProvider;

  private SoldPropertiesUiDataMapperImpl_Factory(Provider<RemoteConfig> configProvider,
      Provider<Locale> localeProvider) {
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SoldPropertiesUiDataMapperImpl get() {
    // The Locale is read from its provider on each call, so a mapper built later gets whatever
    // Locale the provider yields at that moment.
    return newInstance(configProvider.get(), localeProvider.get());
  }

  public static SoldPropertiesUiDataMapperImpl_Factory create(Provider<RemoteConfig> configProvider,
      Provider<Locale> localeProvider) {
    return new SoldPropertiesUiDataMapperImpl_Factory(configProvider, localeProvider);
  }

  /**
   * Takes dependencies that are already resolved, config first and locale second, matching the
   * order of the mapper constructor.
   */
  public static SoldPropertiesUiDataMapperImpl newInstance(RemoteConfig config, Locale locale) {
    return new SoldPropertiesUiDataMapperImpl(config, locale);
  }
}

/*
 * Builds SoldPropertyListingMapperImpl from a Locale and a PropertySoldSearchSubConfig, each taken
 * from its own provider. The factory holds only the providers, so the locale and config are read
 * again on every get(). A changed locale or config therefore reaches the next mapper built, not
 * mappers already handed out.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;

@Instrumented
public final class SoldPropertyListingMapperImpl_Factory implements Factory<SoldPropertyListingMapperImpl> {
  private final Provider<Locale> localeProvider;

  private final Provider<PropertySoldSearchSubConfig> remoteConfigProvider;

  private SoldPropertyListingMapperImpl_Factory(Provider<Locale> localeProvider,
      Provider<PropertySoldSearchSubConfig> remoteConfigProvider) {
    this.localeProvider = localeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Calls the locale provider before the config provider and passes each result to the matching
   * constructor parameter through newInstance().
   */
  @Override
  public SoldPropertyListingMapperImpl get() {
    return newInstance(localeProvider.get(), remoteConfigProvider.get());
  }

  public static SoldPropertyListingMapperImpl_Factory create(Provider<Locale> localeProvider,
      Provider<PropertySoldSearchSubConfig> remoteConfigProvider) {
    return new SoldPropertyListingMapperImpl_Factory(localeProvider, remoteConfigProvider);
  }

  public static SoldPropertyListingMapperImpl newInstance(Locale locale,
      PropertySoldSearchSubConfig propertySoldSearchSubConfig) {
    return new SoldPropertyListingMapperImpl(locale, propertySoldSearchSubConfig);
  }
}

/*
 * Wires SponsorDataSource for Dagger: create stores the FenreVelWrapper provider, get() resolves a
 * wrapper on every call, and newInstance constructs the data source from it.
 */
package nz.co.fenrevel.propertylistingdetails.sponsor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorDataSource;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for SponsorDataSource, depending only on FenreVelWrapper.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SponsorDataSource_Factory implements Factory<SponsorDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SponsorDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SponsorDataSource get() {
    // Each call yields a distinct SponsorDataSource even when the provider keeps returning the
    // same wrapper, because newInstance always calls the constructor.
    return newInstance(wrapperProvider.get());
  }

  public static SponsorDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SponsorDataSource_Factory(wrapperProvider);
  }

  public static SponsorDataSource newInstance(FenreVelWrapper wrapper) {
    return new SponsorDataSource(wrapper);
  }
}

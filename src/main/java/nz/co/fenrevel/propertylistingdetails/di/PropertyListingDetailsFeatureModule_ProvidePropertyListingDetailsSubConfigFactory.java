package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig providePropertyListingDetailsSubConfig(
      PropertyListingDetailsFeatureModule instance, RemoteConfig remoteConfig) {
    // A null return from the module method makes Preconditions throw, so injection fails where the
    // value is provided.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfig(remoteConfig));
  }
}

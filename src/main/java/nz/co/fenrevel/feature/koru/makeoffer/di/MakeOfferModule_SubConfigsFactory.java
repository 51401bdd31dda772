package nz.co.fenrevel.feature.koru.makeoffer.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeOfferModule_SubConfigsFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig subConfigs(MakeOfferModule instance, RemoteConfig config) {
    // Needs a module instance because subConfigs is an instance method; a null result is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(instance.subConfigs(config));
  }
}

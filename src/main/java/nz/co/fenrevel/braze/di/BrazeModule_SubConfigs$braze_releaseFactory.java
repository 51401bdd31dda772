/*
 * Dagger factory for a FenreVelSubConfig built from a RemoteConfig by the BrazeModule singleton.
 * Its instance get() always throws, so a value comes only through the static method, which throws
 * if the module returns null.
 */
package nz.co.fenrevel.braze.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeModule_SubConfigs$braze_releaseFactory implements Factory<FenreVelSubConfig> {
  @Override
  public FenreVelSubConfig get() {
    throw new UnsupportedOperationException();
  }

  public static FenreVelSubConfig subConfigs$braze_release(RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.INSTANCE.subConfigs$braze_release(config));
  }

}

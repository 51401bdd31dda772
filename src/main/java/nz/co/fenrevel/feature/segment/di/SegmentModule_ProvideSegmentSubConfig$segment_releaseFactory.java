/*
 * Supplies a FenreVelSubConfig for injection by passing a RemoteConfig taken from its provider to
 * a held SegmentModule. Because the constructor is private, instances come only from the static
 * create method. The static provide method can be called directly by code that already holds both
 * a module and a config.
 */
package nz.co.fenrevel.feature.segment.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory implements Factory<FenreVelSubConfig> {
  private final SegmentModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory(SegmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig is pulled from the provider on every get call, and the module method runs
    // again each time rather than returning a stored result.
    return provideSegmentSubConfig$segment_release(module, remoteConfigProvider.get());
  }

  public static SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory create(SegmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideSegmentSubConfig$segment_release(
      SegmentModule instance, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null sub-config never reaches an injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSubConfig$segment_release(remoteConfig));
  }
}

package nz.co.fenrevel.feature.segment.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SegmentModule_ProvideSegmentSubConfig$segment_releaseFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideSegmentSubConfig$segment_release(
      SegmentModule instance, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails at the point
    // of provision rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSubConfig$segment_release(remoteConfig));
  }
}

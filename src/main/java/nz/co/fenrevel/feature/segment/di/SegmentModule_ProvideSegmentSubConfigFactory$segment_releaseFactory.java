/*
 * Dagger factory that supplies a SubConfigFactory from SegmentModule. get calls the module's
 * provider method through the static helper, and Preconditions.checkNotNullFromProvides throws if
 * the module returns null. Nothing is cached, so each get calls the module again.
 */
package nz.co.fenrevel.feature.segment.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory implements Factory<SubConfigFactory> {
  private final SegmentModule module;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory(SegmentModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideSegmentSubConfigFactory$segment_release(module);
  }

  public static SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory create(SegmentModule module) {
    return new SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory(module);
  }

  public static SubConfigFactory provideSegmentSubConfigFactory$segment_release(SegmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSubConfigFactory$segment_release());
  }
}

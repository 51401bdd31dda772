/*
 * Provides SkillsDataSource objects to the dependency graph from a FenreVelWrapper provider.
 * create() stores the provider, and get() resolves it and hands construction to newInstance().
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Each get() creates a new SkillsDataSource around whatever FenreVelWrapper the provider returns at
 * that moment.
 */
@Instrumented
public final class SkillsDataSource_Factory implements Factory<SkillsDataSource> {
  /**
   * Read only inside get(), so the wrapper is resolved lazily rather than when the factory is
   * created.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SkillsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SkillsDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static SkillsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SkillsDataSource_Factory(wrapperProvider);
  }

  /**
   * Direct construction path that takes an already resolved wrapper and skips the provider.
   */
  public static SkillsDataSource newInstance(FenreVelWrapper wrapper) {
    return new SkillsDataSource(wrapper);
  }
}

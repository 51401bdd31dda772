/*
 * Supplies SkillsRepository instances built on a SkillsDataSource drawn from a provider. create()
 * stores the provider, and get() resolves it before delegating to newInstance().
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class SkillsRepository_Factory implements Factory<SkillsRepository> {
  private final Provider<SkillsDataSource> dataSourceProvider;

  private SkillsRepository_Factory(Provider<SkillsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SkillsRepository get() {
    // A fresh repository is built on every call. Whether it shares a data source with earlier
    // repositories depends on how the provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static SkillsRepository_Factory create(Provider<SkillsDataSource> dataSourceProvider) {
    return new SkillsRepository_Factory(dataSourceProvider);
  }

  public static SkillsRepository newInstance(SkillsDataSource dataSource) {
    return new SkillsRepository(dataSource);
  }
}

/*
 * Produces a SkillsRepository around a SkillsDataSource. Each get() resolves the data source from
 * its provider and constructs a new repository. newInstance does the same construction when a data
 * source is already at hand.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillsRepository_Factory implements Factory<SkillsRepository> {
  private final Provider<SkillsDataSource> dataSourceProvider;

  public SkillsRepository_Factory(Provider<SkillsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SkillsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SkillsRepository_Factory create(Provider<SkillsDataSource> dataSourceProvider) {
    return new SkillsRepository_Factory(dataSourceProvider);
  }

  public static SkillsRepository newInstance(SkillsDataSource dataSource) {
    return new SkillsRepository(dataSource);
  }
}

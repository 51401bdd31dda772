package nz.co.fenrevel.jobs.profile.feature.update.skills.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a SkillsDataSource from a FenreVelWrapper. Each get() builds a new data source, while the
 * wrapper may be shared depending on its provider's scope.
 */
public final class SkillsDataSource_Factory implements Factory<SkillsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public SkillsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SkillsDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static SkillsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SkillsDataSource_Factory(wrapperProvider);
  }

  public static SkillsDataSource newInstance(FenreVelWrapper wrapper) {
    return new SkillsDataSource(wrapper);
  }
}

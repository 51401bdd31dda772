/*
 * Supplies ApplicationQuestionsDataSource objects by reading a wrapper from the held provider on
 * each get and passing it to the static newInstance. Other code that already has a wrapper can
 * call newInstance directly.
 */
package nz.co.fenrevel.jobs.profile.data.datasource.questions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for ApplicationQuestionsDataSource, wired from a FenreVelWrapper provider.
 */
public final class ApplicationQuestionsDataSource_Factory implements Factory<ApplicationQuestionsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ApplicationQuestionsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ApplicationQuestionsDataSource get() {
    // The provider is consulted on every call, so this factory caches no wrapper and no data
    // source.
    return newInstance(wrapperProvider.get());
  }

  public static ApplicationQuestionsDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ApplicationQuestionsDataSource_Factory(wrapperProvider);
  }

  public static ApplicationQuestionsDataSource newInstance(FenreVelWrapper wrapper) {
    return new ApplicationQuestionsDataSource(wrapper);
  }
}

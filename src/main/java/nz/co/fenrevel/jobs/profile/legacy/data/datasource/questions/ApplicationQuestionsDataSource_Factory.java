/*
 * Builds ApplicationQuestionsDataSource objects from a FenreVelWrapper. create keeps the wrapper
 * provider, and each get asks it for a wrapper and passes that to newInstance.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ApplicationQuestionsDataSource_Factory implements Factory<ApplicationQuestionsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ApplicationQuestionsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ApplicationQuestionsDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static ApplicationQuestionsDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ApplicationQuestionsDataSource_Factory(wrapperProvider);
  }

  /**
   * A direct construction path, for a caller that already holds a wrapper and has no provider.
   */
  public static ApplicationQuestionsDataSource newInstance(FenreVelWrapper wrapper) {
    return new ApplicationQuestionsDataSource(wrapper);
  }
}

/*
 * Supplies ApplicationQuestionRepository instances to the dependency graph. create keeps a
 * data-source provider, and each get call pulls a data source from it and hands it to newInstance,
 * which calls the repository constructor.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ApplicationQuestionRepository_Factory implements Factory<ApplicationQuestionRepository> {
  private final Provider<ApplicationQuestionsDataSource> dataSourceProvider;

  private ApplicationQuestionRepository_Factory(
      Provider<ApplicationQuestionsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApplicationQuestionRepository get() {
    // The provider is resolved on every call, so each get builds a new repository; whether the
    // data source itself is shared depends on that provider.
    return newInstance(dataSourceProvider.get());
  }

  public static ApplicationQuestionRepository_Factory create(
      Provider<ApplicationQuestionsDataSource> dataSourceProvider) {
    return new ApplicationQuestionRepository_Factory(dataSourceProvider);
  }

  public static ApplicationQuestionRepository newInstance(
      ApplicationQuestionsDataSource dataSource) {
    return new ApplicationQuestionRepository(dataSource);
  }
}

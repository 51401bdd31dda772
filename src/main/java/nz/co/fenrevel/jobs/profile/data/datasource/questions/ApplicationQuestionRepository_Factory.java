/*
 * Builds ApplicationQuestionRepository instances for Dagger from a provider of
 * ApplicationQuestionsDataSource. create wraps the provider once, each get pulls a data source
 * from it and hands it to newInstance, and newInstance calls the constructor directly.
 */
package nz.co.fenrevel.jobs.profile.data.datasource.questions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationQuestionRepository_Factory implements Factory<ApplicationQuestionRepository> {
  private final Provider<ApplicationQuestionsDataSource> dataSourceProvider;

  public ApplicationQuestionRepository_Factory(
      Provider<ApplicationQuestionsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApplicationQuestionRepository get() {
    // A fresh repository is constructed on every call, and whether the data source is shared
    // depends on how the provider is set up.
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

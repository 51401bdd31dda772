/*
 * Produces FileRepository objects. create stores a FileDataSource provider, and get resolves it on
 * every call and passes the result to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.FileDataSource;

@Instrumented
public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileDataSource> dataSourceProvider;

  private FileRepository_Factory(Provider<FileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FileRepository get() {
    // Nothing is cached here, so each get returns a distinct repository.
    return newInstance(dataSourceProvider.get());
  }

  public static FileRepository_Factory create(Provider<FileDataSource> dataSourceProvider) {
    return new FileRepository_Factory(dataSourceProvider);
  }

  public static FileRepository newInstance(FileDataSource dataSource) {
    return new FileRepository(dataSource);
  }
}

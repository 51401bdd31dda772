/*
 * Creates FileRepository objects for Dagger: create stores a FileDataSource provider, and get
 * resolves that provider and passes the result to newInstance, which runs the constructor.
 */
package nz.co.fenrevel.jobs.profile.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.data.datasource.FileDataSource;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileDataSource> dataSourceProvider;

  public FileRepository_Factory(Provider<FileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FileRepository get() {
    // Each call builds a new repository around whatever data source the provider returns at that
    // moment.
    return newInstance(dataSourceProvider.get());
  }

  public static FileRepository_Factory create(Provider<FileDataSource> dataSourceProvider) {
    return new FileRepository_Factory(dataSourceProvider);
  }

  public static FileRepository newInstance(FileDataSource dataSource) {
    return new FileRepository(dataSource);
  }
}

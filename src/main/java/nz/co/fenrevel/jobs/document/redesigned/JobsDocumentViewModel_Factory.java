/*
 * Supplies JobsDocumentViewModel instances for dependency injection. It holds one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes them in
 * order to newInstance. create is the only way to build the factory, since the constructor is
 * private. newInstance lets a caller construct the view model directly from already-resolved
 * values.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import android.content.ContentResolver;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger;

@Instrumented
public final class JobsDocumentViewModel_Factory implements Factory<JobsDocumentViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<JobsDocumentState> initialStateProvider;

  private final Provider<DocumentsManager> documentsManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  private final Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider;

  private JobsDocumentViewModel_Factory(
      Provider<JobsDocumentState> initialStateProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.documentsManagerProvider = documentsManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobsDocumentViewModel get() {
    // Values are read in parameter order, and each get() call yields a new view model even if the
    // providers hand back shared instances.
    return newInstance(
        initialStateProvider.get(),
        documentsManagerProvider.get(),
        contentResolverProvider.get(),
        preferencesManagerProvider.get(),
        analyticsLoggerProvider.get());
  }

  public static JobsDocumentViewModel_Factory create(
      Provider<JobsDocumentState> initialStateProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider) {
    return new JobsDocumentViewModel_Factory(initialStateProvider, documentsManagerProvider, contentResolverProvider, preferencesManagerProvider, analyticsLoggerProvider);
  }

  /**
   * A plain constructor call with no null checks; the argument order must match the view model
   * constructor.
   */
  public static JobsDocumentViewModel newInstance(JobsDocumentState initialState,
      DocumentsManager documentsManager, ContentResolver contentResolver,
      JobApplicationPreferencesManager preferencesManager,
      JobsDocumentsAnalyticsLogger analyticsLogger) {
    return new JobsDocumentViewModel(initialState, documentsManager, contentResolver, preferencesManager, analyticsLogger);
  }
}

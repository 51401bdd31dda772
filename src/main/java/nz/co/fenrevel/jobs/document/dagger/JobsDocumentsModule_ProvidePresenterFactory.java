/*
 * Creates a DocumentsPresenter from three dependencies: a ContentResolver, a DocumentsManager and
 * a JobApplicationPreferencesManager. Each is held as its own provider; get resolves all three at
 * call time and passes them, in that order, to providePresenter, which forwards them to
 * JobsDocumentsModule.providePresenter and throws NullPointerException on a null result. The
 * constructor is private, so instances come only from create.
 */
package nz.co.fenrevel.jobs.document.dagger;

import android.content.ContentResolver;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.DocumentsPresenter;

@Instrumented
public final class JobsDocumentsModule_ProvidePresenterFactory implements Factory<DocumentsPresenter> {
  /**
   * The providers are stored unresolved; nothing is fetched until get runs, so every get call
   * hands the module whatever the providers return at that moment.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<DocumentsManager> documentsManagerProvider;

  private final Provider<JobApplicationPreferencesManager> applicationPreferencesManagerProvider;

  private JobsDocumentsModule_ProvidePresenterFactory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<JobApplicationPreferencesManager> applicationPreferencesManagerProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.documentsManagerProvider = documentsManagerProvider;
    this.applicationPreferencesManagerProvider = applicationPreferencesManagerProvider;
  }

  @Override
  public DocumentsPresenter get() {
    // Java evaluates these arguments left to right, so the ContentResolver provider runs first; if
    // any provider throws, the ones after it are not called and no presenter is built.
    return providePresenter(contentResolverProvider.get(), documentsManagerProvider.get(), applicationPreferencesManagerProvider.get());
  }

  public static JobsDocumentsModule_ProvidePresenterFactory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<JobApplicationPreferencesManager> applicationPreferencesManagerProvider) {
    return new JobsDocumentsModule_ProvidePresenterFactory(contentResolverProvider, documentsManagerProvider, applicationPreferencesManagerProvider);
  }

  public static DocumentsPresenter providePresenter(ContentResolver contentResolver,
      DocumentsManager documentsManager,
      JobApplicationPreferencesManager applicationPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(JobsDocumentsModule.providePresenter(contentResolver, documentsManager, applicationPreferencesManager));
  }
}

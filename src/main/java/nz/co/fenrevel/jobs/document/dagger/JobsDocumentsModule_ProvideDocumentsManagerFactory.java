/*
 * Supplies a DocumentsManager on demand by pulling a FenreVelWrapper from its provider and passing
 * it to JobsDocumentsModule.provideDocumentsManager. create wraps the provider, and get routes
 * through the static provideDocumentsManager, which callers can also use directly.
 */
package nz.co.fenrevel.jobs.document.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobsDocumentsModule_ProvideDocumentsManagerFactory implements Factory<DocumentsManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobsDocumentsModule_ProvideDocumentsManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DocumentsManager get() {
    // The wrapper is fetched on every call, so each call may see a different FenreVelWrapper if its
    // provider is unscoped.
    return provideDocumentsManager(wrapperProvider.get());
  }

  public static JobsDocumentsModule_ProvideDocumentsManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsDocumentsModule_ProvideDocumentsManagerFactory(wrapperProvider);
  }

  public static DocumentsManager provideDocumentsManager(FenreVelWrapper wrapper) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(JobsDocumentsModule.provideDocumentsManager(wrapper));
  }
}

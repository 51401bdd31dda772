/*
 * Dagger factory for FeedbackViewModel. Each get pulls a repository and a coroutine dispatcher
 * from their providers and builds a new view model. Unlike the module factories, nothing here
 * checks the result for null.
 */
package nz.co.fenrevel.feedback.form.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;

@Instrumented
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> repoProvider;

  /**
   * The dispatcher passed to the view model, named by its provider as the one for input and output
   * work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FeedbackViewModel_Factory(Provider<FeedbackRepository> repoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repoProvider = repoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(repoProvider.get(), ioDispatcherProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepository> repoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeedbackViewModel_Factory(repoProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor directly, so tests or other code can build a view model with their own
   * repository and dispatcher.
   */
  public static FeedbackViewModel newInstance(FeedbackRepository repo,
      CoroutineDispatcher ioDispatcher) {
    return new FeedbackViewModel(repo, ioDispatcher);
  }
}

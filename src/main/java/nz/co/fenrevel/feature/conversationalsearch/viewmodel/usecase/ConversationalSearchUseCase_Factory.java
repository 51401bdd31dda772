/*
 * Builds ConversationalSearchUseCase objects by joining a logger with the
 * ConversationalSearchRepository and the ConversationalSearchSseClient, whose factories appear
 * earlier in this document. create() stores the three providers. Each get() resolves them in
 * constructor order and passes the results to newInstance, which builds a new use case. The
 * repository and SSE client are requested only when get() runs, so creating this factory asks
 * nothing of them.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class ConversationalSearchUseCase_Factory implements Factory<ConversationalSearchUseCase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ConversationalSearchRepository> repositoryProvider;

  private final Provider<ConversationalSearchSseClient> sseClientProvider;

  private ConversationalSearchUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ConversationalSearchRepository> repositoryProvider,
      Provider<ConversationalSearchSseClient> sseClientProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sseClientProvider = sseClientProvider;
  }

  @Override
  public ConversationalSearchUseCase get() {
    return newInstance(loggerProvider.get(), repositoryProvider.get(), sseClientProvider.get());
  }

  public static ConversationalSearchUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ConversationalSearchRepository> repositoryProvider,
      Provider<ConversationalSearchSseClient> sseClientProvider) {
    return new ConversationalSearchUseCase_Factory(loggerProvider, repositoryProvider, sseClientProvider);
  }

  /**
   * This path takes ready objects and performs no null checks, so a null repository or client
   * reaches the use case constructor unchanged.
   */
  public static ConversationalSearchUseCase newInstance(Logger logger,
      ConversationalSearchRepository repository, ConversationalSearchSseClient sseClient) {
    return new ConversationalSearchUseCase(logger, repository, sseClient);
  }
}

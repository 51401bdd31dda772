/*
 * Produces ConversationalSearchViewModel objects from five providers: a logger, the feature's
 * sub-config, the search use case, a session manager and a coroutine dispatcher. create() only
 * keeps the providers. get() resolves all five in constructor order and passes them to
 * newInstance, which calls the constructor. The use case can come from
 * ConversationalSearchUseCase_Factory in this document, which in turn takes the repository and SSE
 * client. So resolving useCaseProvider may build that whole chain.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class ConversationalSearchViewModel_Factory implements Factory<ConversationalSearchViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ConversationalSearchSubConfig> conversationalSearchSubConfigProvider;

  private final Provider<ConversationalSearchUseCase> useCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The dispatcher arrives as a plain CoroutineDispatcher with no qualifier shown here. The
   * binding decides which dispatcher is injected, not this field's name.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ConversationalSearchViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ConversationalSearchSubConfig> conversationalSearchSubConfigProvider,
      Provider<ConversationalSearchUseCase> useCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.conversationalSearchSubConfigProvider = conversationalSearchSubConfigProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConversationalSearchViewModel get() {
    // All five providers are resolved on every call, and this factory caches nothing. Any sharing
    // between view models comes from the providers' own bindings.
    return newInstance(loggerProvider.get(), conversationalSearchSubConfigProvider.get(), useCaseProvider.get(), sessionManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static ConversationalSearchViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ConversationalSearchSubConfig> conversationalSearchSubConfigProvider,
      Provider<ConversationalSearchUseCase> useCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConversationalSearchViewModel_Factory(loggerProvider, conversationalSearchSubConfigProvider, useCaseProvider, sessionManagerProvider, ioDispatcherProvider);
  }

  public static ConversationalSearchViewModel newInstance(Logger logger,
      ConversationalSearchSubConfig conversationalSearchSubConfig,
      ConversationalSearchUseCase useCase, SessionManager sessionManager,
      CoroutineDispatcher ioDispatcher) {
    return new ConversationalSearchViewModel(logger, conversationalSearchSubConfig, useCase, sessionManager, ioDispatcher);
  }
}

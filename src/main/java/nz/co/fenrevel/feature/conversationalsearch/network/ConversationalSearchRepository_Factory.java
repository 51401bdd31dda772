/*
 * Builds ConversationalSearchRepository objects from three providers: an API, a logger and a
 * capabilities string. create() only stores the providers. Each get() asks all three for values
 * and passes them to newInstance, which calls the constructor, so every call returns a new
 * repository.
 */
package nz.co.fenrevel.feature.conversationalsearch.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class ConversationalSearchRepository_Factory implements Factory<ConversationalSearchRepository> {
  private final Provider<ConversationalSearchApi> apiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> capabilitiesProvider;

  private ConversationalSearchRepository_Factory(Provider<ConversationalSearchApi> apiProvider,
      Provider<Logger> loggerProvider, Provider<String> capabilitiesProvider) {
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.capabilitiesProvider = capabilitiesProvider;
  }

  @Override
  public ConversationalSearchRepository get() {
    // Arguments are read in api, logger, capabilities order. The String provider carries no
    // qualifier in this file, so whatever String binding is wired in becomes the capabilities
    // value.
    return newInstance(apiProvider.get(), loggerProvider.get(), capabilitiesProvider.get());
  }

  public static ConversationalSearchRepository_Factory create(
      Provider<ConversationalSearchApi> apiProvider, Provider<Logger> loggerProvider,
      Provider<String> capabilitiesProvider) {
    return new ConversationalSearchRepository_Factory(apiProvider, loggerProvider, capabilitiesProvider);
  }

  public static ConversationalSearchRepository newInstance(ConversationalSearchApi api,
      Logger logger, String capabilities) {
    return new ConversationalSearchRepository(api, logger, capabilities);
  }
}

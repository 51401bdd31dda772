/*
 * Creates the AudienceSegmentsRetriever by passing a preferences manager and an audience debug
 * logger to AudienceModule's providerAudienceSegmentsRetriever. The factory holds only the module
 * and two providers; each get() pulls fresh values from them and calls the module again, so any
 * sharing comes from the providers. The static method serves callers that already hold both
 * values.
 */
package nz.co.fenrevel.fenrevel.audience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.manager.PreferencesManager;

public final class AudienceModule_ProviderAudienceSegmentsRetrieverFactory implements Factory<AudienceSegmentsRetriever> {
  private final AudienceModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  public AudienceModule_ProviderAudienceSegmentsRetrieverFactory(AudienceModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
  }

  @Override
  public AudienceSegmentsRetriever get() {
    // Arguments resolve in order, with PreferencesManager first.
    return providerAudienceSegmentsRetriever(module, preferencesManagerProvider.get(), audienceDebugLoggerProvider.get());
  }

  public static AudienceModule_ProviderAudienceSegmentsRetrieverFactory create(
      AudienceModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    return new AudienceModule_ProviderAudienceSegmentsRetrieverFactory(module, preferencesManagerProvider, audienceDebugLoggerProvider);
  }

  public static AudienceSegmentsRetriever providerAudienceSegmentsRetriever(AudienceModule instance,
      PreferencesManager preferencesManager, AudienceDebugLogger audienceDebugLogger) {
    AudienceSegmentsRetriever audienceSegmentsRetriever = instance.providerAudienceSegmentsRetriever(preferencesManager, audienceDebugLogger);
    // A null retriever from the module stops here with NullPointerException.
    return Preconditions.checkNotNull(audienceSegmentsRetriever, "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AudienceDebugLogger objects to Dagger. get takes a Logger from the stored provider and
 * passes it with the module to provideAudienceLogger, which calls
 * AudienceModule.provideAudienceLogger and null-checks the result.
 */
package nz.co.fenrevel.fenrevel.audience;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger;
@Instrumented
public final class AudienceModule_ProvideAudienceLoggerFactory implements Factory<AudienceDebugLogger> {
  private final AudienceModule module;

  private final Provider<Logger> loggerProvider;

  private AudienceModule_ProvideAudienceLoggerFactory(AudienceModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AudienceDebugLogger get() {
    return provideAudienceLogger(module, loggerProvider.get());
  }

  public static AudienceModule_ProvideAudienceLoggerFactory create(AudienceModule module,
      Provider<Logger> loggerProvider) {
    return new AudienceModule_ProvideAudienceLoggerFactory(module, loggerProvider);
  }

  public static AudienceDebugLogger provideAudienceLogger(AudienceModule instance, Logger logger) {
    // A null from the module method fails here with a NullPointerException rather than being
    // handed to whatever requested the logger.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceLogger(logger));
  }
}

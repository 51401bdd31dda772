/*
 * Supplies the Analytics object to Dagger by delegating to AnalyticsModule.provideAnalytics. It
 * takes four inputs: a base EventLogger, a list of functions that each take and return an
 * EventLogger, a set of TypeMapper objects and a CoroutineScope. get() resolves all four providers
 * and hands the values to the static provideAnalytics, which null-checks the module's result.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;

/**
 * Builds Analytics from the module, resolving every provider on each get(); scoping comes from whatever wraps it.
 */
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Each function maps an EventLogger to an EventLogger, so the list describes wrappers around the
   * logger; the module method decides how they are applied and in what order.
   */
  private final Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider;

  /**
   * Because the mappers arrive as a Set, elements that are equal count once.
   */
  private final Provider<Set<TypeMapper>> mappersProvider;

  /**
   * This scope is the same type that AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory
   * supplies.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider,
      Provider<Set<TypeMapper>> mappersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.middlewareProvider = middlewareProvider;
    this.mappersProvider = mappersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Analytics get() {
    // Resolves the providers left to right: event logger, middleware, mappers, scope. All four are
    // fetched on every call before the module method runs, and a provider that throws stops the
    // build.
    return provideAnalytics(module, eventLoggerProvider.get(), middlewareProvider.get(), mappersProvider.get(), scopeProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider,
      Provider<Set<TypeMapper>> mappersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, eventLoggerProvider, middlewareProvider, mappersProvider, scopeProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance,
      EventLogger eventLogger,
      List<Function1<EventLogger, EventLogger>> middleware,
      Set<TypeMapper> mappers,
      CoroutineScope scope) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // Analytics.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(eventLogger, middleware, mappers, scope));
  }
}

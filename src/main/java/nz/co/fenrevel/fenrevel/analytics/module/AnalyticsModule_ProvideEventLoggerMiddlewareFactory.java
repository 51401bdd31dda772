/*
 * Supplies the middleware list for the EventLogger by calling
 * AnalyticsModule.provideEventLoggerMiddleware with a FenreVelWrapper and AppPreferences. The list
 * has the same type as the middleware input of AnalyticsModule_ProvideAnalyticsFactory, where each
 * function takes an EventLogger and returns one.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds the ordered event logger middleware list from the module.
 */
public final class AnalyticsModule_ProvideEventLoggerMiddlewareFactory implements Factory<List<Function1<EventLogger, EventLogger>>> {
  private final AnalyticsModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The nz.co.fenrevel.preferences.api AppPreferences, not the manager.apppreferences type that
   * the Segment SDK factory and SegmentAndBrazeConfig use.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public AnalyticsModule_ProvideEventLoggerMiddlewareFactory(AnalyticsModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public List<Function1<EventLogger, EventLogger>> get() {
    // Resolves both providers and calls the module method again on each call; this factory keeps
    // no list.
    return provideEventLoggerMiddleware(module, wrapperProvider.get(), preferencesProvider.get());
  }

  public static AnalyticsModule_ProvideEventLoggerMiddlewareFactory create(AnalyticsModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new AnalyticsModule_ProvideEventLoggerMiddlewareFactory(module, wrapperProvider, preferencesProvider);
  }

  public static List<Function1<EventLogger, EventLogger>> provideEventLoggerMiddleware(AnalyticsModule instance,
      FenreVelWrapper wrapper,
      AppPreferences preferences) {
    // A null list throws NullPointerException here, while an empty list passes unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLoggerMiddleware(wrapper, preferences));
  }
}

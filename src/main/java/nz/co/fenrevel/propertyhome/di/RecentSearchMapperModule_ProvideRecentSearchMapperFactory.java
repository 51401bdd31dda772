/*
 * Supplies a Mapper that turns a List of RecentSearchItem into a List of RecentSearchHeaderUIData.
 * It does so by calling the module instance's provideRecentSearchMapper with a SessionManager and
 * a PropertySearchConfig. Unlike the companion-based factories, this one needs the
 * RecentSearchMapperModule object itself, which is passed to create and held for every get.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.util.Mapper;

@Instrumented
public final class RecentSearchMapperModule_ProvideRecentSearchMapperFactory implements Factory<Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> {
  /**
   * Held directly rather than behind a provider, so the same module instance serves every call to
   * get.
   */
  private final RecentSearchMapperModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  private RecentSearchMapperModule_ProvideRecentSearchMapperFactory(RecentSearchMapperModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  @Override
  public Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> get() {
    // The session manager and search config are resolved on each call before the module method
    // runs, so the mapper receives whatever those providers return at that moment.
    return provideRecentSearchMapper(module, sessionManagerProvider.get(), propertySearchConfigProvider.get());
  }

  public static RecentSearchMapperModule_ProvideRecentSearchMapperFactory create(
      RecentSearchMapperModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    return new RecentSearchMapperModule_ProvideRecentSearchMapperFactory(module, sessionManagerProvider, propertySearchConfigProvider);
  }

  public static Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> provideRecentSearchMapper(
      RecentSearchMapperModule instance, SessionManager sessionManager,
      PropertySearchConfig propertySearchConfig) {
    // A null mapper from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchMapper(sessionManager, propertySearchConfig));
  }
}

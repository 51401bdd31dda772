/*
 * Creates the AudiencePermissionHandler from AudienceModule's providerAudiencePermissionHandler
 * using app config and preferences. Every get() resolves both providers and calls the module
 * again, keeping nothing between calls, while the static method does the same for values already
 * obtained. The result type is the input the middleware factory asks for.
 */
package nz.co.fenrevel.fenrevel.audience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.manager.PreferencesManager;

public final class AudienceModule_ProviderAudiencePermissionHandlerFactory implements Factory<AudiencePermissionHandler> {
  private final AudienceModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AudienceModule_ProviderAudiencePermissionHandlerFactory(AudienceModule module,
      Provider<AppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AudiencePermissionHandler get() {
    // AppConfig is fetched before PreferencesManager, matching the module method's parameter
    // order.
    return providerAudiencePermissionHandler(module, appConfigProvider.get(), preferencesManagerProvider.get());
  }

  public static AudienceModule_ProviderAudiencePermissionHandlerFactory create(
      AudienceModule module, Provider<AppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AudienceModule_ProviderAudiencePermissionHandlerFactory(module, appConfigProvider, preferencesManagerProvider);
  }

  public static AudiencePermissionHandler providerAudiencePermissionHandler(AudienceModule instance,
      AppConfig appConfig, PreferencesManager preferencesManager) {
    AudiencePermissionHandler audiencePermissionHandler = instance.providerAudiencePermissionHandler(appConfig, preferencesManager);
    // A null handler is never returned; it raises NullPointerException with this message.
    return Preconditions.checkNotNull(audiencePermissionHandler, "Cannot return null from a non-@Nullable @Provides method");
  }
}

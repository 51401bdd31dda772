/*
 * Builds the PropertyListingDetailsConfiguration binding from three inputs: an Android Context,
 * the RemoteConfig and the SessionManager. create stores the module with one provider per input,
 * and get resolves all three providers and passes their values to the static provide method, which
 * calls the module and rejects a null result. The factory caches no value, so every get call
 * resolves the providers again.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory implements Factory<PropertyListingDetailsConfiguration> {
  private final PropertyListingDetailsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the RemoteConfig that is passed as the appConfig argument of the module method.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory(
      PropertyListingDetailsModule module, Provider<Context> contextProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyListingDetailsConfiguration get() {
    // Java evaluates arguments left to right, so the context, remote config and session manager
    // providers are resolved in that order before the module method runs; a failure in any of them
    // stops the call.
    return providePropertyListingDetailsConfiguration$app_release(module, contextProvider.get(), appConfigProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory create(
      PropertyListingDetailsModule module, Provider<Context> contextProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory(module, contextProvider, appConfigProvider, sessionManagerProvider);
  }

  public static PropertyListingDetailsConfiguration providePropertyListingDetailsConfiguration$app_release(
      PropertyListingDetailsModule instance, Context context, RemoteConfig appConfig,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsConfiguration$app_release(context, appConfig, sessionManager));
  }
}

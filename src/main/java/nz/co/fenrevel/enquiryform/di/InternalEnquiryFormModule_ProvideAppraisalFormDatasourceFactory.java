/*
 * Supplies an AppraisalFormDataSource to dependency injection by calling the
 * InternalEnquiryFormModule instance's provider method with app preferences and a RetrofitService.
 * create() captures the module and two providers. Each get() resolves both providers, then
 * delegates to the static provideAppraisalFormDatasource, which rejects a null result.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory implements Factory<AppraisalFormDataSource> {
  /**
   * This is a module instance rather than a singleton, so the provider method runs on the object
   * passed to create().
   */
  private final InternalEnquiryFormModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory(
      InternalEnquiryFormModule module, Provider<AppPreferences> appPreferencesProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AppraisalFormDataSource get() {
    // Both providers are resolved on every call, and the arguments follow the module method's
    // preferences-then-service order.
    return provideAppraisalFormDatasource(module, appPreferencesProvider.get(), retrofitServiceProvider.get());
  }

  public static InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory create(
      InternalEnquiryFormModule module, Provider<AppPreferences> appPreferencesProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory(module, appPreferencesProvider, retrofitServiceProvider);
  }

  public static AppraisalFormDataSource provideAppraisalFormDatasource(
      InternalEnquiryFormModule instance, AppPreferences appPreferences,
      RetrofitService retrofitService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection fails at once instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppraisalFormDatasource(appPreferences, retrofitService));
  }
}

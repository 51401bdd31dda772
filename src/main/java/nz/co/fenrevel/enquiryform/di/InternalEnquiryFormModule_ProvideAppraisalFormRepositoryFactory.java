/*
 * Supplies an AppraisalFormRepository to dependency injection. Each get() resolves the data source
 * provider and passes the result to the module instance's provideAppraisalFormRepository. The
 * static helper lets callers holding a module and data source build a repository directly, with a
 * non-null check.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;

@Instrumented
public final class InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory implements Factory<AppraisalFormRepository> {
  private final InternalEnquiryFormModule module;

  private final Provider<AppraisalFormDataSource> dataSourceProvider;

  private InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory(
      InternalEnquiryFormModule module, Provider<AppraisalFormDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppraisalFormRepository get() {
    // The data source is fetched on each call, and no repository is cached here.
    return provideAppraisalFormRepository(module, dataSourceProvider.get());
  }

  public static InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory create(
      InternalEnquiryFormModule module, Provider<AppraisalFormDataSource> dataSourceProvider) {
    return new InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory(module, dataSourceProvider);
  }

  public static AppraisalFormRepository provideAppraisalFormRepository(
      InternalEnquiryFormModule instance, AppraisalFormDataSource dataSource) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppraisalFormRepository(dataSource));
  }
}

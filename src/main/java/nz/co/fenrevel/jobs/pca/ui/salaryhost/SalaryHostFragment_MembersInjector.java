/*
 * Writes dependencies straight into the fields of a SalaryHostFragment, with one static method for
 * each field: the view model factory, the search, listing and watchlist resolvers, and the sub
 * config. Each method only assigns its field, so those fields must be reachable from this package.
 * The fragment has to be injected before it reads any of them.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.pca.di.PCAListingActionResolver;
import nz.co.fenrevel.jobs.pca.di.PCASubConfig;
import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver;
import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel.SalaryHostViewModel;

@Instrumented
public final class SalaryHostFragment_MembersInjector {
  public static void injectViewModelFactory(
      SalaryHostFragment instance, ViewModelFactory<SalaryHostViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectJobsSearchActionResolver(
      SalaryHostFragment instance, SalarySearchActionResolver jobsSearchActionResolver) {
    instance.jobsSearchActionResolver = jobsSearchActionResolver;
  }

  public static void injectListingActionResolver(
      SalaryHostFragment instance, PCAListingActionResolver listingActionResolver) {
    instance.listingActionResolver = listingActionResolver;
  }

  public static void injectWatchlistResolver(
      SalaryHostFragment instance, PCAWatchListActionResolver watchlistResolver) {
    instance.watchlistResolver = watchlistResolver;
  }

  /**
   * No null check is made, so passing null leaves the field null.
   */
  public static void injectPcaSubConfig(SalaryHostFragment instance, PCASubConfig pcaSubConfig) {
    instance.pcaSubConfig = pcaSubConfig;
  }
}

/*
 * Supplies a ListingFragmentLauncher through SearchModule.INSTANCE.provideListingFragmentLauncher,
 * a module method with no inputs, so the factory keeps no state and create() shares one instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;

@Instrumented
public final class SearchModule_ProvideListingFragmentLauncherFactory implements Factory<ListingFragmentLauncher> {
  public SearchModule_ProvideListingFragmentLauncherFactory() {
  }

  @Override
  public ListingFragmentLauncher get() {
    return provideListingFragmentLauncher();
  }

  public static SearchModule_ProvideListingFragmentLauncherFactory create() {
    // Sharing works because the factory has no fields; each get() on the shared factory still
    // calls the module method anew.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link SearchModule#provideListingFragmentLauncher()}.
   */
  public static ListingFragmentLauncher provideListingFragmentLauncher() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideListingFragmentLauncher());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvideListingFragmentLauncherFactory INSTANCE = new SearchModule_ProvideListingFragmentLauncherFactory();
  }
}

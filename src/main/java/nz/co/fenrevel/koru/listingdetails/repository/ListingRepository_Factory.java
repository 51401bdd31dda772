/*
 * Builds a ListingRepository around a KoruAPIs value: create stores the provider, and each get()
 * pulls one KoruAPIs from it and hands it to newInstance, so every call returns a new repository.
 */
package nz.co.fenrevel.koru.listingdetails.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private ListingRepository_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public ListingRepository get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static ListingRepository_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new ListingRepository_Factory(koruAPIsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a KoruAPIs.
   */
  public static ListingRepository newInstance(KoruAPIs koruAPIs) {
    return new ListingRepository(koruAPIs);
  }
}

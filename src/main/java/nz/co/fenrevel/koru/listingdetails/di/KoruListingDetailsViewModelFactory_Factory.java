/*
 * Supplies KoruListingDetailsViewModelFactory instances to Dagger from a map of ViewModel classes
 * to providers. Each get call asks creatorsProvider for the map again and wraps it in a new
 * factory, so nothing is cached here. newInstance does the same construction for callers that
 * already hold the map.
 */
package nz.co.fenrevel.koru.listingdetails.di;

import androidx.lifecycle.ViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@Instrumented
public final class KoruListingDetailsViewModelFactory_Factory implements Factory<KoruListingDetailsViewModelFactory> {
  /**
   * The map's values are javax.inject providers, so each ViewModel is created only when its
   * provider is called, not when the map is built.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private KoruListingDetailsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public KoruListingDetailsViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static KoruListingDetailsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new KoruListingDetailsViewModelFactory_Factory(creatorsProvider);
  }

  public static KoruListingDetailsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new KoruListingDetailsViewModelFactory(creators);
  }
}

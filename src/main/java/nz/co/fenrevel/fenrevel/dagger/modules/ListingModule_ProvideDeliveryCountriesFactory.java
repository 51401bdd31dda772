/*
 * Passes the Android Context from its provider into ListingModule.provideDeliveryCountries each
 * time get() is called, so every request re-reads the country string-array resource.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvideDeliveryCountriesFactory implements Factory<List<String>> {
  private final Provider<Context> contextProvider;

  private ListingModule_ProvideDeliveryCountriesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return provideDeliveryCountries(contextProvider.get());
  }

  public static ListingModule_ProvideDeliveryCountriesFactory create(
      Provider<Context> contextProvider) {
    return new ListingModule_ProvideDeliveryCountriesFactory(contextProvider);
  }

  public static List<String> provideDeliveryCountries(Context context) {
    // A null list from the module throws NullPointerException here, while an empty resource array
    // still passes as an empty list.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideDeliveryCountries(context));
  }
}

/*
 * Provides static setters, one for each injected field of SoldSearchFragment, each writing its
 * value straight into the field. Dagger's inject call on the fragment relies on these setters.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;

/**
 * Sets the sold search fragment's injected fields directly, so the fields must stay non-private.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldSearchFragment_MembersInjector {
  // Overwrites the field without any check, so calling inject a second time replaces every value.
  public static void injectViewModelFactory(SoldSearchFragment instance,
      SoldSearchViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(SoldSearchFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectLogger(SoldSearchFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNavigationProvider(SoldSearchFragment instance,
      PropertySoldNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectConfig(SoldSearchFragment instance, RemoteConfig config) {
    instance.config = config;
  }
}

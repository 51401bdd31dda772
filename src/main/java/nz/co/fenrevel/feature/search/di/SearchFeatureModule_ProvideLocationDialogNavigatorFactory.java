package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator;

/**
 * Only the static method is present; it needs just the module instance.
 */
@Instrumented
public final class SearchFeatureModule_ProvideLocationDialogNavigatorFactory implements Factory<LocationDialogNavigator> {
  public static LocationDialogNavigator provideLocationDialogNavigator(SearchFeatureModule instance) {
    // Throws if the module returns a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDialogNavigator());
  }
}

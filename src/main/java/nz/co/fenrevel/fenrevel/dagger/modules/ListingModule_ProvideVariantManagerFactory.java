/*
 * Provides VariantManager without any dependencies, so the factory holds no state and create()
 * hands out one shared instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.presenter.dialog.VariantManager;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvideVariantManagerFactory implements Factory<VariantManager> {
  @Override
  public VariantManager get() {
    return provideVariantManager();
  }

  public static ListingModule_ProvideVariantManagerFactory create() {
    // Every call returns the same factory object. The holder class is initialised on first access
    // here, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static VariantManager provideVariantManager() {
    // Sharing the factory does not share the product: each call still builds a new VariantManager.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideVariantManager());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ListingModule_ProvideVariantManagerFactory INSTANCE = new ListingModule_ProvideVariantManagerFactory();
  }
}

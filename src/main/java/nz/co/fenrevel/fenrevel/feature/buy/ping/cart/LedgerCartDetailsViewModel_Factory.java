/*
 * A dagger Factory for LedgerCartDetailsViewModel, which takes no dependencies. One shared factory
 * is served from a lazily loaded holder class, while each get still builds a fresh view model.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class LedgerCartDetailsViewModel_Factory implements Factory<LedgerCartDetailsViewModel> {
  @Override
  public LedgerCartDetailsViewModel get() {
    // A new view model comes back on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static LedgerCartDetailsViewModel_Factory create() {
    // Returns the one factory held by InstanceHolder, so repeated create calls give the same
    // object. The holder class initialises only on first use, and the JVM runs that initialisation
    // just once.
    return InstanceHolder.INSTANCE;
  }

  public static LedgerCartDetailsViewModel newInstance() {
    return new LedgerCartDetailsViewModel();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final LedgerCartDetailsViewModel_Factory INSTANCE = new LedgerCartDetailsViewModel_Factory();
  }
}

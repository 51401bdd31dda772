/*
 * Supplies a BrazeContentCardsAdapterFactory by reading a Context from its provider and passing it
 * to adapterFactory$braze_release on BrazeModule.Companion. No module instance is held, since the
 * work is done by the companion object, so the factory keeps only the Context provider.
 */
package nz.co.fenrevel.platform.braze.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;

@Instrumented
public final class BrazeModule_Companion_AdapterFactory$braze_releaseFactory implements Factory<BrazeContentCardsAdapterFactory> {
  private final Provider<Context> contextProvider;

  private BrazeModule_Companion_AdapterFactory$braze_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeContentCardsAdapterFactory get() {
    // The Context is fetched fresh on every get, and the adapter factory is not cached here.
    return adapterFactory$braze_release(contextProvider.get());
  }

  public static BrazeModule_Companion_AdapterFactory$braze_releaseFactory create(Provider<Context> contextProvider) {
    return new BrazeModule_Companion_AdapterFactory$braze_releaseFactory(contextProvider);
  }

  /**
   * Static path usable without a provider. It throws through checkNotNullFromProvides if the
   * companion method returns null.
   */
  public static BrazeContentCardsAdapterFactory adapterFactory$braze_release(Context context) {
    return Preconditions.checkNotNullFromProvides(
        BrazeModule.Companion.adapterFactory$braze_release(context));
  }
}

/*
 * Supplies StringProvider instances for injection. create() keeps a Context provider, and each
 * get() reads a Context from it at call time and passes it to newInstance(), so the factory holds
 * no StringProvider of its own.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for the favourites StringProvider; each get() builds a new one from the context
 * provider.
 */
@Instrumented
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  private StringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(contextProvider.get());
  }

  public static StringProvider_Factory create(Provider<Context> contextProvider) {
    return new StringProvider_Factory(contextProvider);
  }

  /**
   * Static, so code that already has a Context can build a StringProvider without a factory or
   * provider.
   */
  public static StringProvider newInstance(Context context) {
    return new StringProvider(context);
  }
}

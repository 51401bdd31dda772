/*
 * Supplies a StringProvider for dependency injection: each get() call takes a fresh Context from
 * the injected provider and passes it to BidModule.Companion.provideStringProvider. The static
 * create and provideStringProvider methods let callers build the factory or get an instance
 * directly from a Context.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider;

public final class BidModule_Companion_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  public BidModule_Companion_ProvideStringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(contextProvider.get());
  }

  public static BidModule_Companion_ProvideStringProviderFactory create(
      Provider<Context> contextProvider) {
    return new BidModule_Companion_ProvideStringProviderFactory(contextProvider);
  }

  public static StringProvider provideStringProvider(Context context) {
    // A null result from the module method is rejected here with an exception instead of being
    // returned, so neither get() nor this method ever hands out null.
    return Preconditions.checkNotNullFromProvides(BidModule.Companion.provideStringProvider(context));
  }
}

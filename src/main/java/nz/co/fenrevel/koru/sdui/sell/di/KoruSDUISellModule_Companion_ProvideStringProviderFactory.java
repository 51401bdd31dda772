/*
 * Produces a StringProvider from an Android Context. get pulls the context from its provider and
 * passes it to KoruSDUISellModule.Companion.provideStringProvider, whose result is checked for
 * null before it is returned.
 */
package nz.co.fenrevel.koru.sdui.sell.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.sdui.sell.util.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class KoruSDUISellModule_Companion_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  private KoruSDUISellModule_Companion_ProvideStringProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The context is fetched at call time, not at construction, so the provider is not touched
    // until a StringProvider is requested.
    return provideStringProvider(contextProvider.get());
  }

  public static KoruSDUISellModule_Companion_ProvideStringProviderFactory create(
      Provider<Context> contextProvider) {
    return new KoruSDUISellModule_Companion_ProvideStringProviderFactory(contextProvider);
  }

  // Static path for callers that already hold a Context; it applies the same null check as get.
  public static StringProvider provideStringProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(KoruSDUISellModule.Companion.provideStringProvider(context));
  }
}

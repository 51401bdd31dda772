/*
 * Supplies the Locale from the module companion with a null check, through one shared factory
 * instance, because the factory needs no inputs.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static InternalSoldSearchModule_Companion_ProvideLocaleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Locale provideLocale() {
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideLocale());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final InternalSoldSearchModule_Companion_ProvideLocaleFactory INSTANCE = new InternalSoldSearchModule_Companion_ProvideLocaleFactory();
  }
}

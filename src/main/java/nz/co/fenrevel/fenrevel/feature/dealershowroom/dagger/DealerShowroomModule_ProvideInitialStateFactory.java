/*
 * Produces the dealer showroom's initial state by passing a listing id, a context and a dealership
 * to DealerShowroomModule.provideInitialState. The factory holds three providers and resolves none
 * of them until get is called, which reads all three on every call. create is the only way to
 * build the factory, since its constructor is private.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomState;
import nz.co.fenrevel.wrapper.model.Dealership;

@Instrumented
public final class DealerShowroomModule_ProvideInitialStateFactory implements Factory<DealerShowroomState> {
  private final Provider<String> listingIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Dealership> dealershipProvider;

  private DealerShowroomModule_ProvideInitialStateFactory(Provider<String> listingIdProvider,
      Provider<Context> contextProvider, Provider<Dealership> dealershipProvider) {
    this.listingIdProvider = listingIdProvider;
    this.contextProvider = contextProvider;
    this.dealershipProvider = dealershipProvider;
  }

  @Override
  public DealerShowroomState get() {
    return provideInitialState(listingIdProvider.get(), contextProvider.get(), dealershipProvider.get());
  }

  public static DealerShowroomModule_ProvideInitialStateFactory create(
      Provider<String> listingIdProvider, Provider<Context> contextProvider,
      Provider<Dealership> dealershipProvider) {
    return new DealerShowroomModule_ProvideInitialStateFactory(listingIdProvider, contextProvider, dealershipProvider);
  }

  public static DealerShowroomState provideInitialState(String listingId, Context context,
      Dealership dealership) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DealerShowroomModule.INSTANCE.provideInitialState(listingId, context, dealership));
  }
}

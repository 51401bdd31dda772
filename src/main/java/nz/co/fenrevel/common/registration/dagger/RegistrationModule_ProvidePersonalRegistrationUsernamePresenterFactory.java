/*
 * Feeds an EventBus provider and a FenreVelWrapper provider into
 * RegistrationModule.providePersonalRegistrationUsernamePresenter. create() stores both in a new
 * factory, get() resolves them and calls the static provide method, and that method forwards to
 * the module before checking for null.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the username presenter from an EventBus and a FenreVelWrapper, each resolved on every
 * get().
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory implements Factory<PersonalRegistrationUsernamePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationUsernamePresenter get() {
    // The bus is resolved before the wrapper, by Java's left-to-right argument order; if the bus
    // provider throws, the wrapper provider is never asked.
    return providePersonalRegistrationUsernamePresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory(eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    // A null presenter from the module becomes a NullPointerException here, so injection sites
    // never see null.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.providePersonalRegistrationUsernamePresenter(eventBus, wrapper));
  }
}

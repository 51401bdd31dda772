/*
 * Connects two Dagger providers to
 * RegistrationModule.providePersonalRegistrationLocationPresenter. create() stores them in a fresh
 * factory, and get() resolves both and hands the values to the static provide method, which
 * forwards to the module and then checks the result.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the location presenter from an EventBus and a FenreVelWrapper, each resolved on every
 * get().
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory implements Factory<PersonalRegistrationLocationPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  // Private, so instances come only from create().
  private RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationLocationPresenter get() {
    // Whether successive presenters share one event bus or wrapper depends on how the two
    // providers are scoped, not on this factory.
    return providePersonalRegistrationLocationPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory(eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationLocationPresenter providePersonalRegistrationLocationPresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // presenter reaching the caller.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.providePersonalRegistrationLocationPresenter(eventBus, wrapper));
  }
}

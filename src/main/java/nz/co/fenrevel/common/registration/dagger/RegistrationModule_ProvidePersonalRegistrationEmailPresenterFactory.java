/*
 * Bridges Dagger's provider graph to RegistrationModule.providePersonalRegistrationEmailPresenter.
 * create() captures the two providers in a new factory, and get() unwraps them and passes the
 * values to the static provide method. That method forwards to the module and rejects a null
 * result. Because it takes plain values, it can also be called directly when an EventBus and a
 * wrapper are already at hand.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the email presenter from an EventBus and a FenreVelWrapper, each resolved when get() is
 * called.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory implements Factory<PersonalRegistrationEmailPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationEmailPresenter get() {
    // The event bus provider is queried before the wrapper provider, following Java's
    // left-to-right argument evaluation.
    return providePersonalRegistrationEmailPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory(eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationEmailPresenter providePersonalRegistrationEmailPresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.providePersonalRegistrationEmailPresenter(eventBus, wrapper));
  }
}

/*
 * Wires a single EventBus provider into
 * RegistrationModule.providePersonalRegistrationNamePresenter for Dagger, taking only the bus and
 * no wrapper. create() wraps the provider in a new factory, get() resolves the bus on each call,
 * and the static provide method forwards to the module and rejects null.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;

import org.greenrobot.eventbus.EventBus;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory implements Factory<PersonalRegistrationNamePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PersonalRegistrationNamePresenter get() {
    return providePersonalRegistrationNamePresenter(eventBusProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory create(
      Provider<EventBus> eventBusProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory(eventBusProvider);
  }

  public static PersonalRegistrationNamePresenter providePersonalRegistrationNamePresenter(
      EventBus eventBus) {
    // Throws a NullPointerException if the module method returns null, so get() either yields a
    // presenter or fails.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.providePersonalRegistrationNamePresenter(eventBus));
  }
}

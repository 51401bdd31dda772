/*
 * Exposes the EventBus binding from RegistrationModule as a Dagger Factory. The factory holds no
 * state, so create() returns one shared instance, and get() and the static provideEventBus() both
 * reach the module method with a null check.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static RegistrationModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.provideEventBus());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final RegistrationModule_ProvideEventBusFactory INSTANCE = new RegistrationModule_ProvideEventBusFactory();
  }
}

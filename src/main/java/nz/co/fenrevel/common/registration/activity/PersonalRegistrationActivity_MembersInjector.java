/*
 * Sets PersonalRegistrationActivity's injected members one at a time; each static method writes
 * the given value straight into the activity's field.
 */
package nz.co.fenrevel.common.registration.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class PersonalRegistrationActivity_MembersInjector {
  public static void injectPresenter(PersonalRegistrationActivity instance,
      PersonalRegistrationPresenter presenter) {
    // Writing the lateinit backing field marks the property as initialised, so onCreate can read
    // it afterwards.
    instance.presenter = presenter;
  }

  public static void injectEventBus(PersonalRegistrationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProgressCallback(PersonalRegistrationActivity instance,
      ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}

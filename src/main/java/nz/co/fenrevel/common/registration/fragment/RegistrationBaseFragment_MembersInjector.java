/*
 * Static setters that write the fragment's presenter and lazy error handler fields from outside
 * the class. The presenter arrives as Object and is cast, so an object that is not a
 * RegistrationBasePresenter fails with a ClassCastException.
 */
package nz.co.fenrevel.common.registration.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationBaseFragment_MembersInjector {
  public static void injectPresenter(RegistrationBaseFragment instance, Object presenter) {
    instance.presenter = (RegistrationBasePresenter) presenter;
  }

  public static void injectErrorHandler(RegistrationBaseFragment instance,
      Lazy<ApiErrorHandler> errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

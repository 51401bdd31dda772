/*
 * Sets the view model factory and session manager on a CarQuizFragment by writing straight to its
 * fields, so those fields must be reachable from this package and must be set before the fragment
 * reads them.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.CarQuizViewModel;

@SuppressWarnings("NullableProblems")
public final class CarQuizFragment_MembersInjector {
  public static void injectViewModelFactory(CarQuizFragment instance,
      ViewModelFactory<CarQuizViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(CarQuizFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

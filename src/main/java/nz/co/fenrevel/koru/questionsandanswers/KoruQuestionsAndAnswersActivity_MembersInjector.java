/*
 * Writes dependencies straight into fields of an already created KoruQuestionsAndAnswersActivity,
 * one static method per field, keeping no state of its own. The fields must be reachable from this
 * package for the assignments to compile, and the methods can run in any order because each
 * touches only its own field.
 */
package nz.co.fenrevel.koru.questionsandanswers;

import nz.co.fenrevel.koru.questionsandanswers.navigation.QuestionsAndAnswersNavigationHandler;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

public final class KoruQuestionsAndAnswersActivity_MembersInjector {
  public static void injectNavigationHandler(KoruQuestionsAndAnswersActivity instance,
      QuestionsAndAnswersNavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  public static void injectLoginNavigator(KoruQuestionsAndAnswersActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * The activity receives the view model's Companion.Factory type here, not a
   * QuestionsAndAnswersViewModel instance itself.
   */
  public static void injectViewModelFactory(KoruQuestionsAndAnswersActivity instance,
      QuestionsAndAnswersViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(KoruQuestionsAndAnswersActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

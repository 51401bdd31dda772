/*
 * Fills the four injectable fields of KoruQuestionsAndAnswersFragment, one static method per
 * field. Each method is a plain assignment with no null check or ordering between them. Calling
 * one twice overwrites the earlier value, and the fields must stay visible from this package for
 * the assignments to compile.
 */
package nz.co.fenrevel.koru.questionsandanswers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.questionsandanswers.navigation.QuestionsAndAnswersNavigationHandler;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class KoruQuestionsAndAnswersFragment_MembersInjector {
    public static void injectNavigationHandler(KoruQuestionsAndAnswersFragment fragment, QuestionsAndAnswersNavigationHandler navigationHandler) {
        fragment.navigationHandler = navigationHandler;
    }

    public static void injectLoginNavigator(KoruQuestionsAndAnswersFragment fragment, LoginNavigator loginNavigator) {
        fragment.loginNavigator = loginNavigator;
    }

    /**
     * The factory type is the one nested in the view model's companion, so a change to that
     * nesting changes this signature.
     */
    public static void injectViewModelFactory(KoruQuestionsAndAnswersFragment fragment, QuestionsAndAnswersViewModel.Companion.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectSessionManager(KoruQuestionsAndAnswersFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }
}

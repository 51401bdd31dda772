/*
 * Lets the fragment open a member's screen by handing a Member event for that id to its navigation
 * handler.
 */
package nz.co.fenrevel.koru.questionsandanswers

import nz.co.fenrevel.koru.questionsandanswers.navigation.Member

internal suspend fun KoruQuestionsAndAnswersFragment.navigateToMember(memberId: Int) {
  navigationHandler.handleNavigationEvent(requireActivity(), Member(memberId))
}

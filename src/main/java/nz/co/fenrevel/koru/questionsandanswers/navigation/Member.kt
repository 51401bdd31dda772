package nz.co.fenrevel.koru.questionsandanswers.navigation

/**
 * Opens the profile of the member with [memberId], e.g. the asker of a question.
 */
data class Member(val memberId: Int) : NavigationEvent

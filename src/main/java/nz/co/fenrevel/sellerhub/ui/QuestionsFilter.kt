/*
 * Lists the two question filters, unanswered and answered.
 */
package nz.co.fenrevel.sellerhub.ui

enum class QuestionsFilter {
    Unanswered,
    Answered,
}

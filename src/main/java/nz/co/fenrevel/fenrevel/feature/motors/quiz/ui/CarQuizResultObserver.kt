/*
 * For each quiz result, tells the fragment's view model that the quiz finished, then starts a
 * search from that result.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.ui

import androidx.lifecycle.Observer
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.QuizResult

internal class CarQuizResultObserver(
    private val fragment: CarQuizFragment
) : Observer<QuizResult> {

    override fun onChanged(result: QuizResult) {
        fragment.viewModel.sendFinishEvent()
        fragment.startSearch(result)
    }
}

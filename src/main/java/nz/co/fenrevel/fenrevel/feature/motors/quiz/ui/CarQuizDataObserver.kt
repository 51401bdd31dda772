/*
 * Passes each new list of quiz questions to the fragment's pager adapter, which must already be a
 * CarQuizPagerAdapter or the cast throws.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.ui

import androidx.lifecycle.Observer
import nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel.MotorsQuizQuestion

internal class CarQuizDataObserver(
    private val fragment: CarQuizFragment
) : Observer<List<MotorsQuizQuestion>> {

    override fun onChanged(newData: List<MotorsQuizQuestion>) {
        (fragment.binding.viewPager.adapter as CarQuizPagerAdapter).updateData(
            newData
        )
    }
}

/*
 * Describes the lifestyle quiz question, whose layout and question text default to lifestyle
 * resources, holding its answers.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import nz.co.fenrevel.fenrevel.R

class LifestyleQuestion(
    @LayoutRes layout: Int = R.layout.motors_car_quiz_lifestyle,
    @StringRes private val question: Int = R.string.question_lifestyle,
    val answers: List<LifestyleAnswer>
) : MotorsQuizQuestion(layout)

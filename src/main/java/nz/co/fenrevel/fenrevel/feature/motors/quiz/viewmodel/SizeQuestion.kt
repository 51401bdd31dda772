/*
 * Describes the size quiz question: layout and question text default to size resources, while the
 * image and answers must be supplied.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import nz.co.fenrevel.fenrevel.R

class SizeQuestion(
    @LayoutRes layout: Int = R.layout.motors_car_quiz_size,
    @StringRes private val question: Int = R.string.question_size,
    @DrawableRes val image: Int,
    val answers: List<SizeAnswer>
) : MotorsQuizQuestion(layout)

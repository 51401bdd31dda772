/*
 * Sealed base for quiz questions, each carrying the layout resource that renders it.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import androidx.annotation.LayoutRes

sealed class MotorsQuizQuestion(@LayoutRes val layout: Int)

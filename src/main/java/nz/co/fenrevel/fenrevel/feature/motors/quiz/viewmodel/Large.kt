/*
 * The largest size answer, at seek bar position 2, the last size option.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

object Large : SizeAnswer()

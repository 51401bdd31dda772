/*
 * A single shared instance marking the medium size answer.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

object Medium : SizeAnswer()

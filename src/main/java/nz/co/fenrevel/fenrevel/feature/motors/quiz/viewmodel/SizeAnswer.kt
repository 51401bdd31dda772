/*
 * Sealed base of size answers, extended by singleton objects such as Small and Medium.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

sealed class SizeAnswer

/*
 * Sealed so that the view model's when over lifestyles needs no else branch; all three fields are
 * resource ids.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

sealed class LifestyleAnswer(
    val title: Int,
    val subtitle: Int,
    val image: Int
)

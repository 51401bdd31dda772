/*
 * A lifestyle answer that the view model maps to the sedan image and commute filters.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

class Commute(
    title: Int,
    subtitle: Int,
    image: Int
) : LifestyleAnswer(title, subtitle, image)

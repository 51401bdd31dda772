/*
 * A lifestyle answer that the view model maps to the SUV image and seat filters.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

class Family(
    title: Int,
    subtitle: Int,
    image: Int
) : LifestyleAnswer(title, subtitle, image)

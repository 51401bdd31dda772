/*
 * A lifestyle answer passing its title, subtitle and image resources straight to the base.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class Recreation(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @DrawableRes image: Int
) : LifestyleAnswer(title, subtitle, image)

/*
 * A small feature action with no data; the "OpenCarQuiz" Type name alone selects it.
 */
package nz.co.fenrevel.wrapper.model.home.section

import kotlinx.parcelize.Parcelize

@Parcelize
class OpenCarQuiz : SmallFeatureAction()

/*
 * A MotorsHomeViewEvent holding an OpenInstantSell; as a plain class, equality is by identity, not
 * by action.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.wrapper.model.home.section.OpenInstantSell

class LaunchInstantSellDialog(
    val action: OpenInstantSell
) : MotorsHomeViewEvent()

/*
 * Uses the fixed display name "ButtonRow"; enabled defaults to true when omitted.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class ButtonRowField constructor(val text: Int, val enabled: Boolean = true) :
    BaseField("ButtonRow")

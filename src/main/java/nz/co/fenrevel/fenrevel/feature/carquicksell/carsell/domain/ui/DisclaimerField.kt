/*
 * Carries integer icon and text values, and passes the fixed name BackgroundCheckDisclaimer to
 * BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class DisclaimerField(val icon: Int, val text: Int) : BaseField("BackgroundCheckDisclaimer")

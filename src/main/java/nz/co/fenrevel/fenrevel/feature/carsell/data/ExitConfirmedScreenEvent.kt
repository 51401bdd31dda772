/*
 * Carries no data, so receivers act on the event's type alone.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

class ExitConfirmedScreenEvent

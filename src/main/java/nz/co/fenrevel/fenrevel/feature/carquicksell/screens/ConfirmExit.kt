/*
 * View event asking to confirm exit, with a mutable consumed flag starting false.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

class ConfirmExit(var consumed: Boolean = false) : NavigationViewEvent()

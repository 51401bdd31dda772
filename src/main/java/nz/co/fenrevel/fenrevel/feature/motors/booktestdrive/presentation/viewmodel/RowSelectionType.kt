/*
 * Five fixed row kinds; ordinals follow declaration order, with NAME first and TIME last.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

enum class RowSelectionType {
    NAME, PHONE, EMAIL, DATE, TIME
}

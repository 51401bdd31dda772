package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

/**
 * Corner style of a Tangram 2 button: Round is a pill, Square takes the theme's small corners.
 */
enum class ButtonShape {
    Round,
    Square,
}

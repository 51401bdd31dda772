/*
 * Declares two display modes, Compact and Full, as an enum.
 */
package nz.co.fenrevel.sellerhub.ui

enum class QuestionsContentDisplayMode {
	Compact,
	Full,
}

/*
 * Sealed root of the input states, letting when checks over them be exhaustive.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

internal sealed class InputState

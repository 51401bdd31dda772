/*
 * Sealed root of the showroom events, so reduce can match them exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.domain

sealed class DealerShowroomEvent

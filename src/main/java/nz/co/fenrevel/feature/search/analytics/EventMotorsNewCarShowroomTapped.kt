/*
 * Analytics event with no data; as an object, every report shares one instance.
 */
package nz.co.fenrevel.feature.search.analytics

internal object EventMotorsNewCarShowroomTapped : Event()

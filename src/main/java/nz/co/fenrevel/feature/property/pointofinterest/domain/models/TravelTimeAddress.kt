/*
 * Defines a sealed marker type for addresses used in travel-time lookups; POISavedPlace implements
 * it.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.models

sealed interface TravelTimeAddress

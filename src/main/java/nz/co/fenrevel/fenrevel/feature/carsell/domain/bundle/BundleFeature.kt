/*
 * Sealed root of bundle features; BackgroundCheck and Subtitle are the subtypes shown here.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle

sealed class BundleFeature

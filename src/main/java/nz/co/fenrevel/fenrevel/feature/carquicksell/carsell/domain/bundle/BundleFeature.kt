/*
 * Sealed root of bundle features, extended here by Subtitle and BackgroundCheck.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle

sealed class BundleFeature

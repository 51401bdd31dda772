/*
 * A bundle feature that carries a single text string.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle

class Subtitle(val text: String) : BundleFeature()

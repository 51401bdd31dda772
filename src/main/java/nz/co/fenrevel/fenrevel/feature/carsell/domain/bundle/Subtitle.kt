/*
 * A bundle feature that carries only a text string.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle

class Subtitle(val text: String) : BundleFeature()

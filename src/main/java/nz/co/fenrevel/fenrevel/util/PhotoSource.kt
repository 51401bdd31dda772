/*
 * Tells the result parsing whether a photo came from the camera or the gallery.
 */
package nz.co.fenrevel.fenrevel.util

enum class PhotoSource {
    Camera,
    Gallery
}

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Receiver for layer properties; extends Density so pixel values can be converted inside the
 * block.
 */
interface GraphicsLayerScope : Density {
    /**
     * The [Size] of the layer; [Size.Unspecified] unless overridden.
     */
    val size: Size
        get() = Size.Unspecified

    /**
     * Horizontal scale factor; 1 leaves width unchanged and 2 doubles it about transformOrigin.
     */
    var scaleX: Float

    var scaleY: Float

    /**
     * Horizontal offset of the layer in pixels, applied without changing layout position.
     */
    var translationX: Float

    var translationY: Float

    /**
     * Distance along the Z axis from the camera to this layer.
     */
    var cameraDistance: Float

    var rotationX: Float

    var rotationY: Float

    /**
     * Rotation in degrees around the Z axis, pivoting on transformOrigin.
     */
    var rotationZ: Float

    /**
     * Sets the elevation used for the shadow of the graphics layer.
     */
    fun setShadowElevation(shadowElevation: Float)

    /**
     * Configures the shape of the layer.
     *
     * @param shape Desired shape of the clip region and shadow casting.
     */
    fun setShape(shape: Shape)

    /**
     * Configures the layer to be clipped to the given shape.
     */
    fun setClip(clip: Boolean)

    /**
     * Pivot for scale and rotation, given as fractions of the layer size.
     */
    var transformOrigin: TransformOrigin

    /**
     * Layer opacity, from 0 (invisible) to 1 (opaque).
     */
    fun setAlpha(alpha: Float)

    /**
     * Configures the blending mode used when drawing the graphics layer into the destination.
     */
    fun setBlendMode(blendMode: BlendMode) {}

    /**
     * Configures the effect to apply when rendering this layer.
     */
    fun setRenderEffect(effect: RenderEffect?) {}

    /**
     * Configures the layer with a color filter to apply when rendering this layer
     */
    fun setColorFilter(filter: ColorFilter?) {}

    /**
     * Configures a custom color for the ambient shadow.
     */
    fun setAmbientShadowColor(ambientShadowColor: Color) {}

    /**
     * Configures a custom color for the spot shadow.
     */
    fun setSpotShadowColor(spotShadowColor: Color) {}

    /**
     * Specifies how the graphics layer should be rendered.
     */
    fun setCompositingStrategy(compositingStrategy: CompositingStrategy) {}
}

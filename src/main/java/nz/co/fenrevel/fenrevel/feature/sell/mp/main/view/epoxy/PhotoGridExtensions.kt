/*
 * Binds one photo cell: loads the image, fades its overlay, and wires tap and drag-to-reorder
 * listeners. setPhoto stores the photo's position in the image view's tag, and the listeners read
 * it when an event fires, so a recycled view acts for the photo it currently shows. A drop reports
 * the dragged and target positions.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PhotoViewState
import nz.co.fenrevel.photopicker.view.ScaledShadowBuilder
import nz.co.fenrevel.fenrevel.util.glide.GlideApp

fun ImageView.fade(fadeIn: Boolean) {
    val endAlpha = if (fadeIn) 1f else 0f
    // The tag holds the last target alpha so repeated binds don't restart the animation
    val currentAlpha = (tag ?: 0f) as Float

    if (currentAlpha != endAlpha) {
        tag = endAlpha
        animate().cancel()
        animate().alpha(endAlpha).setDuration(300).start()
    }
}

fun ImageView.setOverlay(photo: PhotoViewState) {
    if (photo.position == null) {
        // Hidden at once; tag 0 lets a later fade(true) animate in.
        alpha = 0f
        tag = 0f
    } else {
        fade(photo.shouldShowOverlay)
    }
}

@Suppress("LongParameterList")
fun ImageView.setPhoto(
    photo: PhotoViewState,
    scaleShadow: Boolean,
    onPhotoTapped: (Int) -> Unit,
    onPhotoMoved: (Int, Int) -> Unit
) {
    GlideApp.with(this).load(photo.imagePath).into(this)

    tag = photo.position

    // With no position the cell is neither tappable nor draggable, and listeners left from an
    // earlier photo are cleared.
    if (photo.position == null) {
        setOnClickListener(null)
        setOnLongClickListener(null)
        setOnDragListener(null)
    } else {
        // Photos that can't be deleted get no click listener, so a recycled view drops the one
        // from an earlier photo.
        if (photo.canDelete) {
            setOnClickListener { onPhotoTapped(it.tag as Int) }
        } else {
            setOnClickListener(null)
        }
        setLongClickListener(scaleShadow)
        setDragListener(onPhotoMoved)
    }
}

@Suppress("ReturnCount")
private fun ImageView.setDragListener(onPhotoMoved: (from: Int, to: Int) -> Unit) {
    setOnDragListener { view, event ->
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                // The clip text carries the position of the dragged photo
                val from = event.clipData.getItemAt(0).text.toString().toInt()
                onPhotoMoved(from, view.tag as Int)
                true
            }
            // Returning true on DRAG_STARTED keeps this view receiving the rest of the drag,
            // including the drop.
            DragEvent.ACTION_DRAG_STARTED,
            DragEvent.ACTION_DRAG_ENDED,
            DragEvent.ACTION_DRAG_ENTERED,
            DragEvent.ACTION_DRAG_EXITED -> {
                true
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                true
            }
            else -> false
        }
    }
}

private fun ImageView.setLongClickListener(scale: Boolean) {
    setOnLongClickListener { view ->
        val photoId = (view.tag as Int).toString()
        val item = ClipData.Item(photoId)
        val shadowBuilder = if (scale) {
            ScaledShadowBuilder(view)
        } else {
            View.DragShadowBuilder(view)
        }
        val dragData = ClipData(
            photoId,
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )
        // Flags 0 keep the drag inside this app, and returning true consumes the long press.
        view.startDragAndDrop(
            dragData,
            shadowBuilder,
            null,
            0
        )
        true
    }
}

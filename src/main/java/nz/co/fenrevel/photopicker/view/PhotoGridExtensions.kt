/*
 * Binds a PhotoViewState onto ImageViews: Glide loads the image, the view's tag holds the slot
 * position, and tap, long-press and drop listeners turn gestures into onPhotoTapped or
 * onPhotoMoved calls. Overlay views use their tag differently, as the Float alpha target of fade.
 */
package nz.co.fenrevel.photopicker.view

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import nz.co.fenrevel.photopicker.model.PhotoViewState

fun ImageView.fade(fadeIn: Boolean){
    val targetTag = if(fadeIn) 1f else 0f
    // An untagged view counts as 0f, so fading out a fresh view does nothing, and repeated calls
    // with the same target don't restart the animation.
    if ((tag ?: 0f) as Float == targetTag) return

    tag = targetTag
    animate().cancel()
    animate().alpha(targetTag)
        .setDuration(300)
        .start()
}

fun ImageView.setOverlay(photo: PhotoViewState){
    // Empty slots hide the overlay at once and reset the tag so a later fade compares against the
    // real alpha.
    if(photo.position == null){
        alpha = 0f
        tag = 0f
    }else{
        fade(photo.shouldShowOverlay)
    }
}

fun ImageView.setPhoto(photo: PhotoViewState, scaleShadow: Boolean, onPhotoTapped: (Int) -> Unit, onPhotoMoved: (fromPosition: Int, toPosition: Int) -> Unit){
    Glide.with(this)
        .load(photo.imagePath)
        .into(this)

    tag = photo.position

    if(photo.position == null){
        setOnClickListener(null)
        setOnLongClickListener(null)
        setOnDragListener(null)
        return
    }

    // The position is read from the tag at tap time, so a rebound view reports its current slot.
    if(photo.canDelete) setOnClickListener{ onPhotoTapped(it.tag as Int) } else setOnClickListener(null)

    setLongClickListener(scaleShadow)
    setDragListener(onPhotoMoved)
}

private fun ImageView.setDragListener(onPhotoMoved: (fromPosition: Int, toPosition: Int) -> Unit) {
    setOnDragListener { view, dragEvent ->
        when (dragEvent.action) {
            DragEvent.ACTION_DRAG_STARTED -> true
            DragEvent.ACTION_DROP -> {
                // The dragged view's position, written as text by the long-click listener, is
                // parsed back; dropping slot 2 onto slot 0 calls onPhotoMoved(2, 0).
                val data = dragEvent.clipData.getItemAt(0).text.toString().toInt()
                onPhotoMoved(data, view.tag as Int)
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> true
            DragEvent.ACTION_DRAG_ENTERED -> true
            DragEvent.ACTION_DRAG_LOCATION -> true
            DragEvent.ACTION_DRAG_EXITED -> true
            else -> false
        }
    }
}

private fun ImageView.setLongClickListener(scale: Boolean) {
    setOnLongClickListener { v: View ->
        val tag = (v.tag as Int).toString()
        val item = ClipData.Item(tag)
        val dragData = ClipData(tag, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)

        val shadowBuilder = if (scale) {
            ScaledShadowBuilder(v)
        } else {
            View.DragShadowBuilder(v)
        }

        v.startDragAndDrop(
            dragData,
            shadowBuilder,
            null,
            0
        )

        true
    }
}

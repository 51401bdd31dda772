/*
 * View helpers: a conservative visibility check and detaching a view from its parent.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

fun View.isPossiblyVisible(): Boolean {
    // A hidden or fully transparent view is invisible regardless of its geometry.
    if (!isShown || alpha <= 0.0) {
        return false
    }

    val rectView = Rect()
    getGlobalVisibleRect(rectView)

    val rectAncestor = Rect()

    var viewAncestor = parent

    // Clips the view's rectangle by each ancestor's visible rectangle. The loop stops at the first
    // parent that is not a View.
    while (viewAncestor is View) {
        viewAncestor.getGlobalVisibleRect(rectAncestor)

        // setIntersect stores the overlap in rectView, so the clipping builds up. No overlap means
        // the view is clipped out.
        if (!rectView.setIntersect(rectView, rectAncestor)) {
            return false
        }

        viewAncestor = viewAncestor.parent
    }

    val displayMetrics = Resources.getSystem().displayMetrics

    val rectDisplay = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

    return rectView.intersect(rectDisplay)
}

/**
 * Does nothing when the parent is missing or is not a ViewGroup.
 */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}

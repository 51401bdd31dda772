package me.onebone.toolbar

import androidx.compose.ui.Alignment

internal class ScaffoldParentData {
    val alignment: Alignment?
        get() {
            // Reading alignment always throws, so callers must never access it.
            throw NullPointerException()
        }
}

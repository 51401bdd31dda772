/*
 * Converts file and audio corner radii and a stroke width from dp to pixels once.
 */
package io.getstream.chat.android.ui.feature.messages.list.background

import io.getstream.chat.android.ui.utils.extensions.dpToPxPrecise

private val CORNER_SIZE_FILE_PX = 16.dpToPxPrecise()
private val CORNER_SIZE_AUDIO_PX = 14.dpToPxPrecise()
private val STROKE_WIDTH_PX = 1.dpToPxPrecise()

/*
 * Builds a Coil image loader with an SVG decoder, and declares a composition local through which
 * one is handed down.
 */
package nz.co.fenrevel.fenrevel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

val LocalSvgImageLoader = staticCompositionLocalOf<ImageLoader> { error("No svg image loader provided") }

/**
 * Each read builds a new loader from the current context; none is cached.
 */
val svgImageLoader: ImageLoader
    @Composable
    get() = ImageLoader.Builder(LocalContext.current)
        .components(
            ComponentRegistry.Builder()
                .add(SvgDecoder.Factory())
                .build()
        )
        .build()

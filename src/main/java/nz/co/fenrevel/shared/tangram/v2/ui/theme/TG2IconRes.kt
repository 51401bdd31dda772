package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.annotation.DrawableRes
import nz.co.fenrevel.shared.tangram.v2.R

/**
 * A Tangram 2 icon in its two drawn sizes; TG2Icon picks the one that suits the size it is given.
 */
enum class TG2IconRes(@DrawableRes val size16: Int, @DrawableRes val size24: Int) {
    ArrowLeft(R.drawable.arrow_left_16, R.drawable.arrow_left_24),
    ArrowUp(R.drawable.arrow_up_16, R.drawable.arrow_up_24),
    Cross(R.drawable.cross_16, R.drawable.cross_24),
    InfoFramed(R.drawable.info_framed_16, R.drawable.info_framed_24),
    Pencil(R.drawable.pencil_16, R.drawable.pencil_24),
    Sparkle(R.drawable.sparkle_16, R.drawable.sparkle_24),
}

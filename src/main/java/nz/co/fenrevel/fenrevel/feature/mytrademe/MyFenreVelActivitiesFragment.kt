package nz.co.fenrevel.fenrevel.feature.mytrademe

/**
 * A zero count clears the text, which hides the badge through the countText setter.
 */
private fun MyFenreVelCell.setCount(count: Int) {
    countText = if (count == 0) null else count.toString()
}

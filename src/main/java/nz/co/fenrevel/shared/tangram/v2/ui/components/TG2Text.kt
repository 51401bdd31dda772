package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * The style with the fill applied: a solid fill sets the colour, a gradient fill the brush.
 */
private fun TextStyle.filled(fill: TextFill): TextStyle = when (fill) {
    is TextFill.Solid -> copy(color = fill.color)
    is TextFill.Gradient -> copy(brush = fill.brush)
}

/**
 * The strong form of a body style, in the medium weight.
 */
private fun TextStyle.strong(): TextStyle = copy(fontWeight = FontWeight.Medium)

@Composable
private fun TG2Text(text: String, style: TextStyle, modifier: Modifier, fill: TextFill, align: TextAlign?) =
    Text(text = text, modifier = modifier, textAlign = align, style = style.filled(fill))

@Composable
private fun TG2Text(text: AnnotatedString, style: TextStyle, modifier: Modifier, fill: TextFill, align: TextAlign?) =
    Text(text = text, modifier = modifier, textAlign = align, style = style.filled(fill))

/**
 * The largest Tangram 2 heading. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2HeadingLarge(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineLarge, modifier, fill, align)

/**
 * The largest Tangram 2 heading. From an AnnotatedString.
 */
@Composable
fun TG2HeadingLarge(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineLarge, modifier, fill, align)

/**
 * The middle Tangram 2 heading. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2HeadingMedium(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineMedium, modifier, fill, align)

/**
 * The middle Tangram 2 heading. From an AnnotatedString.
 */
@Composable
fun TG2HeadingMedium(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineMedium, modifier, fill, align)

/**
 * The smallest Tangram 2 heading. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2HeadingSmall(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineSmall, modifier, fill, align)

/**
 * The smallest Tangram 2 heading. From an AnnotatedString.
 */
@Composable
fun TG2HeadingSmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.headlineSmall, modifier, fill, align)

/**
 * Large body text. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodyLarge(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyLarge, modifier, fill, align)

/**
 * Large body text. From an AnnotatedString.
 */
@Composable
fun TG2BodyLarge(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyLarge, modifier, fill, align)

/**
 * Large body text in the medium weight. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodyLargeStrong(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyLarge.strong(), modifier, fill, align)

/**
 * Large body text in the medium weight. From an AnnotatedString.
 */
@Composable
fun TG2BodyLargeStrong(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyLarge.strong(), modifier, fill, align)

/**
 * Body text. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyMedium, modifier, fill, align)

/**
 * Body text. From an AnnotatedString.
 */
@Composable
fun TG2BodyMedium(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyMedium, modifier, fill, align)

/**
 * Body text in the medium weight. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodyMediumStrong(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyMedium.strong(), modifier, fill, align)

/**
 * Body text in the medium weight. From an AnnotatedString.
 */
@Composable
fun TG2BodyMediumStrong(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodyMedium.strong(), modifier, fill, align)

/**
 * Small body text. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodySmall(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodySmall, modifier, fill, align)

/**
 * Small body text. From an AnnotatedString.
 */
@Composable
fun TG2BodySmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodySmall, modifier, fill, align)

/**
 * Small body text in the medium weight. Fills with the content colour unless told otherwise.
 */
@Composable
fun TG2BodySmallStrong(
    text: String,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodySmall.strong(), modifier, fill, align)

/**
 * Small body text in the medium weight. From an AnnotatedString.
 */
@Composable
fun TG2BodySmallStrong(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fill: TextFill = TextFill.Solid(LocalContentColor.current),
    align: TextAlign? = null,
) = TG2Text(text, MaterialTheme.typography.bodySmall.strong(), modifier, fill, align)

/*
 * Maps each Tangram text role to one of the two ProvideTangramTextStyle overloads, which wrap a
 * single Material Text in ProvideTextStyle. Every role comes in a String form and an
 * AnnotatedString form, and only the AnnotatedString form takes inlineContent. The role functions
 * fix the TextStyle and pass all other arguments through unchanged. TGCaption also lets the caller
 * replace its style, and TGFlexyTextStyle and TGAnnotatedString take it from the caller. Those
 * last two forward only part of the arguments, so textDecoration, softWrap, minLines and
 * onTextLayout keep their defaults. No state is shared between calls, and no call order is needed.
 */
package nz.norbenex.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import nz.norbenex.compose.theme.TangramTheme

/**
 * Draws text in the given Tangram text style. A null color takes the content colour around it
 * (TangramTheme starts it at TGtextPrimary, and buttons set their own), and a null textAlign keeps
 * the style's alignment.
 */
@Composable
fun ProvideTangramTextStyle(
    style: TextStyle,
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // ProvideTextStyle merges the given style over the LocalTextStyle already in effect and
    // provides the result to its block. Any field the Tangram style leaves unspecified, such as
    // letter spacing, still comes from the enclosing text style. The Text below is given no style
    // argument, so it takes this merged LocalTextStyle as its style. Calling Text outside this
    // block would lose the Tangram style entirely.
    ProvideTextStyle(style) {
        // Text chooses its colour in this order: the explicit colour, then the style's own colour,
        // then LocalContentColor with LocalContentAlpha. So Color.Unspecified only reaches the
        // content colour when the Tangram style sets no colour itself. A null textAlign or
        // textDecoration leaves the style's value in place. maxLines of Int.MAX_VALUE means no
        // line limit. Text rejects minLines or maxLines below 1, and also rejects maxLines smaller
        // than minLines, with IllegalArgumentException. For example, TGBody(text, maxLines = 2,
        // minLines = 3) fails when it is laid out.
        Text(
            text = text,
            modifier = modifier,
            color = color ?: Color.Unspecified,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout
        )
    }
}

/**
 * The AnnotatedString form; inlineContent fills the text's inline placeholders.
 */
@Composable
fun ProvideTangramTextStyle(
    style: TextStyle,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // This works the same way as the String overload: the given style is merged over the enclosing
    // LocalTextStyle, and the Text inside takes the result. Span styles inside the AnnotatedString
    // are applied on top of that merged style for their own character ranges. So a bold or
    // coloured span wins over the Tangram style's weight or colour only where the span covers the
    // text.
    ProvideTextStyle(style) {
        // The colour fallback and the line-limit checks match the String form. The inlineContent
        // keys must be the ids given when the inline placeholders were added to the
        // AnnotatedString, because Text looks each placeholder up by that id. onTextLayout
        // receives each new TextLayoutResult after the text is laid out again, for instance to
        // tell whether overflow happened.
        Text(
            text = text,
            modifier = modifier,
            color = color ?: Color.Unspecified,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout
        )
    }
}

/**
 * Text in a style the caller picks, for labels whose style comes from elsewhere (a button shape,
 * a screen's own theme).
 */
@Composable
fun TGFlexyTextStyle(
    style: TextStyle,
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = ProvideTangramTextStyle(
    style = style,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines
)

/**
 * Styled text in a style the caller picks.
 */
@Composable
fun TGAnnotatedString(
    style: TextStyle,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) = ProvideTangramTextStyle(
    style = style,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    inlineContent = inlineContent
)

/**
 * Caption text, the smallest running text.
 */
@Composable
fun TGCaption(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    style: TextStyle = TangramTheme.typography.caption,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = style,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Caption text, the smallest running text, from an AnnotatedString.
 */
@Composable
fun TGCaption(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    style: TextStyle = TangramTheme.typography.caption,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = style,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Bold caption text.
 */
@Composable
fun TGCaptionBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.captionBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Bold caption text, from an AnnotatedString.
 */
@Composable
fun TGCaptionBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.captionBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Bold text one step below the caption size.
 */
@Composable
fun TGMicroBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.microBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Bold text one step below the caption size, from an AnnotatedString.
 */
@Composable
fun TGMicroBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.microBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Compact body text, between caption and body.
 */
@Composable
fun TGBodyCompact(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyCompact,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Compact body text, between caption and body, from an AnnotatedString.
 */
@Composable
fun TGBodyCompact(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyCompact,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Compact body text in the medium weight.
 */
@Composable
fun TGBodyCompactBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyCompactBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Compact body text in the medium weight, from an AnnotatedString.
 */
@Composable
fun TGBodyCompactBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyCompactBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Body text, the default running text.
 */
@Composable
fun TGBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.body,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Body text, the default running text, from an AnnotatedString.
 */
@Composable
fun TGBody(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.body,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * Body text in the medium weight.
 */
@Composable
fun TGBodyBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Body text in the medium weight, from an AnnotatedString.
 */
@Composable
fun TGBodyBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.bodyBold,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * The largest heading.
 */
@Composable
fun TGHeader1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header1,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * The largest heading, from an AnnotatedString.
 */
@Composable
fun TGHeader1(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header1,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * The second heading level.
 */
@Composable
fun TGHeader2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header2,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * The second heading level, from an AnnotatedString.
 */
@Composable
fun TGHeader2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header2,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * The third heading level.
 */
@Composable
fun TGHeader3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header3,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * The third heading level, from an AnnotatedString.
 */
@Composable
fun TGHeader3(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.header3,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

/**
 * The brand title, larger than any heading.
 */
@Composable
fun TGBrandTitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.brandTitle,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * The brand title, larger than any heading, from an AnnotatedString.
 */
@Composable
fun TGBrandTitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = ProvideTangramTextStyle(
    style = TangramTheme.typography.brandTitle,
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
        inlineContent = inlineContent,
    onTextLayout = onTextLayout
)

package com.draledor.one.base.plugin.view.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LineBackgroundSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.draledor.one.base.R
import com.draledor.one.base.plugin.view.extensions.TextViewExtensionsKt.adjustBoundsOnAutoSizeText
import com.draledor.one.base.utils.toBrandCase

class StencilTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : AppCompatTextView(context, set, i) {
    private val boxColor: Int
    private var verticalPadding = 0
    private var horizontalPadding = 0

    private fun setStencilPadding(text: String) {
        val testRect = Rect()
        paint.getTextBounds(text, 0, text.length, testRect)
        horizontalPadding = measureHorizontalPadding(testRect)
        verticalPadding = measureVerticalPadding(testRect)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Adds room so boxes on neighbouring lines, each stretched by verticalPadding, do not
        // overlap. Example: vertical 4, horizontal 12 gives 4*2 + 12/3 = 12px. The division is
        // integer.
        setLineSpacing(verticalPadding * 2f + horizontalPadding / 3, 1f)
        setShadowLayer(horizontalPadding.toFloat(), 0f, 0f, 0)
    }

    private fun setTextSpannable(text: CharSequence) {
        // If there is no text set, default with no-span behaviour
        if (text.isEmpty()) {
            super.setText(text, BufferType.SPANNABLE)
            return
        }
        val span = SpannableString(text.toString().toBrandCase())
        span.setSpan(StencilBackgroundSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        setStencilPadding(text.toString().toBrandCase())

        super.setText(span, BufferType.SPANNABLE)

        // Posted so layout and lineCount exist. Truncating sets text again, which re-enters here
        // with fewer lines.
        post {
            if(!truncateToMaxLines()) {
                if (maxLines != minLines && lineCount == maxLines) {
                    adjustBoundsOnAutoSizeText(this, (verticalPadding*2))
                }
            }
        }
    }

    /**
     * Every text goes through the stencil span and brand casing. The requested buffer type is
     * ignored.
     */
    public override fun setText(text: CharSequence, type: BufferType) {
        setTextSpannable(text)
    }

    private fun measureHorizontalPadding(rect: Rect): Int {
        // A box color of 0 means no box is drawn, so no padding is added.
        if(boxColor == 0) return 0
        // Stencil padding grows in steps with the text height, up to 3x the rhythm unit
        val tw = this.resources.getDimension(R.dimen.BaseLayout_rhythmTwelfth)
        // Example: tw 8px and text height 30px give a ratio of 3.75, so the padding is 16px.
        val wordRatio = rect.height() / tw

        return if (wordRatio < 2) {
            tw.toInt()
        } else if (wordRatio <= 5.5) {
            (tw.toInt() * 2)
        } else {
            (tw.toInt() * 3)
        }
    }

    private fun measureVerticalPadding(rect: Rect): Int {
        if(boxColor == 0) return 0
        // Stencil effect remains consistent vertically at 1/10 the text height
        return rect.height() / 10
    }

    // Cuts the text after the last allowed line and appends an ellipsis.
    private fun truncateToMaxLines(): Boolean {
        // If the number of lines in our text is greater than the maxLines attribute, truncate it
        if (lineCount > maxLines) {
            val offset = layout.getLineEnd(maxLines - 1)
            // Drops the last character of the final line, often the break space, to make room for
            // the ellipsis.
            val truncatedText = text.subSequence(0, offset - 1).toString()
            text = "$truncatedText…"
            return true
        }

        return false
    }

    private inner class StencilBackgroundSpan : LineBackgroundSpan {

        private val bounds = Rect()

        override fun drawBackground(
            canvas: Canvas,
            paint: Paint,
            left: Int,
            right: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            lineNumber: Int
        ) {
            var line = text.toString().substring(start, end)
            // Trimmed so the box fits the visible glyphs, not the trailing spaces or line breaks.
            line = line.trim(' ', '\r', '\n')
            val length = line.length
            val textWidth = Math.round(paint.measureText(line, 0, length))
            val paintColor = paint.color

            // Correct rectangle if gravity is center-horizontal
            // We must account for lines normally stuck to left, and
            // now are centered. This can be corrected by moving all left
            // positions to center + half of the spare horizontal space
            var adjust = 0
            if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
                adjust = (canvas.width - textWidth) / 2 - horizontalPadding
            }

            bounds[left - horizontalPadding + adjust, top - verticalPadding, left + textWidth + horizontalPadding + adjust] =
                (top + paint.fontSpacing + verticalPadding).toInt()
            paint.color = boxColor
            canvas.drawRect(bounds, paint)
            // The same Paint draws the text afterwards, so its color is restored.
            paint.color = paintColor
        }
    }

    init {
        val ta = context.obtainStyledAttributes(set, R.styleable.StencilTextView)
        boxColor = ta.getColor(R.styleable.StencilTextView_boxColor, 0)
        ta.recycle()

        // Required to ensure background effects are rendered
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)

        // The super constructor calls setText before boxColor is read, so text from XML is styled
        // again with the real box color.
        val layoutText = text
        if (!layoutText.isNullOrEmpty())
            setTextSpannable(layoutText)
    }
}

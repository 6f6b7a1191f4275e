package norsaria.driver.mobileapp.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import norsaria.driver.mobileapp.R

class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Density converts dp to pixels. At density 3 the defaults are a 3px line and a 12px gap.
     */
    private val density = resources.displayMetrics.density

    // View Attributes
    private var lineColor = currentTextColor

    // Thickness of the underline in pixels
    private var lineThickness = density * 1.0f
    // Line spacing between underline and text in pixels
    private var lineSpacing = density * 4.0f

    // Draw tools
    private val paintLine: Paint

    init {

        // Initialize tools to draw
        paintLine = Paint(Paint.ANTI_ALIAS_FLAG)
        paintLine.style = Paint.Style.STROKE
        paintLine.strokeCap = Paint.Cap.BUTT

        // Check params, if any
        context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView).apply {
            // Indexes follow the attribute order in the styleable, so reordering the attributes
            // changes which value is read.
            lineColor = getColor(0, currentTextColor)
            lineThickness = getDimension(2, 1.0f * density)
            lineSpacing = getDimension(1, density * 4.0f)
            recycle()
        }

        // Initialize draw tools
        paintLine.color = lineColor
        paintLine.strokeWidth = lineThickness
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first layout pass there is nothing to measure.
        val layout = layout ?: return
        if (lineCount == 0) return

        // Only the first line is underlined, and only across its text width.
        val xStart = paddingLeft + layout.getLineLeft(0)
        val xEnd = paddingLeft + layout.getLineRight(0)
        // The line is placed lineSpacing below the baseline of the first line.
        val yPosition = totalPaddingTop + layout.getLineBaseline(0) + lineSpacing

        if (xEnd > xStart)
            canvas.drawLine(xStart, yPosition, xEnd.coerceAtLeast(xStart), yPosition, paintLine)
    }

    /**
     * @param color Color of the underline
     */
    fun setUnderlineColor(color: Int) {
        this.lineColor = color
        paintLine.color = color
        invalidate()
    }

    /**
     * @param dp Line spacing between underline and text in dp
     */
    fun setUnderlineSpacingDp(dp: Float) {
        lineSpacing = dp * density
        invalidate()
    }

    /**
     * @param dp Thickness of the underline in dp
     */
    fun setUnderlineThicknessDp(dp: Float) {
        lineThickness = dp * density
        paintLine.strokeWidth = lineThickness
        invalidate()
    }
}

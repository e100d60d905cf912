/*
 * Draws a segmented progress bar inside a Material card. The init block styles the card, then
 * reads two step colours and the current and total step counts from the HorizontalProgressView
 * styleable. onDraw splits the view width into equal segments, painting those before the current
 * step with the reached colour and the rest with the unreached colour. setCurrentStep triggers a
 * redraw, while setNumberOfSteps only stores the new count.
 */
package com.privalix.androidnativermg.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.privalix.androidnativermg.R
import com.google.android.material.card.MaterialCardView

/**
 * Horizontal progress bar
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : com.google.android.material.card.MaterialCardView(
    context, attrs, defStyle
) {

    private lateinit var paintReachedStep: Paint
    private lateinit var paintUnreachedStep: Paint

    private var currentStep: Int = 0

    private var numberOfSteps: Int = 0

    init {
        // Card attrs
        preventCornerOverlap = false
        radius = resources.getDimensionPixelSize(R.dimen.horizontal_progress_view_corner_radius).toFloat()
        strokeColor = ContextCompat.getColor(context, R.color.colorLightGray)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.bg_horizontal_progress_width)
        background = ContextCompat.getDrawable(context, R.drawable.bg_horizontal_progress_bar)
        elevation = resources.getDimensionPixelSize(R.dimen.no_dimens).toFloat()

        // HorizontalProgressView attrs
        var a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalProgressView,
            0, 0
        )

        // The TypedArray is recycled in finally so it is released even if reading a colour or
        // integer throws, and every read must happen before that.
        try {
            paintReachedStep = Paint().apply {
                val defaultValue = ContextCompat.getColor(context, R.color.colorAccent)
                color = a.getColor(
                    R.styleable.HorizontalProgressView_stepReachedColor,
                    defaultValue
                )
            }

            paintUnreachedStep = Paint().apply {
                val defaultValue = ContextCompat.getColor(context, R.color.colorWhite)
                color = a.getColor(
                    R.styleable.HorizontalProgressView_stepUnreachedColor,
                    defaultValue
                )
            }

            // Without the attributes, step 1 of 3 is reached.
            currentStep = a.getInteger(R.styleable.HorizontalProgressView_stepsCurrent, 1)
            numberOfSteps = a.getInteger(R.styleable.HorizontalProgressView_stepsTotal, 3)
        } finally {
            a.recycle()
        }
    }

    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
        // invalidate requests a redraw, so the new step appears on screen.
        invalidate()
    }

    fun setNumberOfSteps(steps: Int) {
        // No redraw is requested here; the new count is used at the next onDraw.
        numberOfSteps = steps
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            drawColor(ContextCompat.getColor(context, R.color.colorLightGray)) // card background color

            val viewWidth = this@HorizontalProgressView.width.toFloat()
            val numberOfSteps = this@HorizontalProgressView.numberOfSteps
            // Example: a width of 300 with 3 steps gives a stepWidth of 100, so the segments span
            // 0–100, 100–200 and 200–300. With 0 steps the loop below draws nothing.
            val stepWidth = viewWidth / numberOfSteps // use float since step width is not an integer!

            // 0.........1.........2.........3.........4........
            for (i in 0 until numberOfSteps) {
                val start = if (i == 0) 0f else i * stepWidth
                val stop = (i + 1) * stepWidth
                // Indices below currentStep are reached. With currentStep 1, only segment 0 uses
                // the reached paint. currentStep 0 paints every segment unreached, and any value
                // at or above numberOfSteps paints every segment reached.
                val paintProgress = if (i < currentStep) paintReachedStep else paintUnreachedStep

                drawRect(start, 0f, stop, this@HorizontalProgressView.height.toFloat(), paintProgress)
            }
        }
    }
}

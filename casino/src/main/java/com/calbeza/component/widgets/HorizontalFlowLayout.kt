/*
 * Arranges its children left to right in wrapped rows, centering each row and widening the gaps
 * between its views from a minimum toward a maximum spacing read from styled attributes. onMeasure
 * measures the children and sums the row heights to get this view's height. onLayout asks
 * generateLines to split the measured children into Line objects, with calculateLinePosX filling
 * in each line's start and gap, then steps each view along its line. Children marked GONE are
 * skipped in every pass.
 */
package com.calbeza.component.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import app.shared.component.Styleables

@Suppress("LeakingThis")
class HorizontalFlowLayout @TargetApi(Build.VERSION_CODES.LOLLIPOP)
/**
 * The four-argument LinearLayout constructor that takes defStyleRes exists from Lollipop on, which
 * the TargetApi annotation marks.
 */
@JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = 0,
	defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

	private var attributeSet: AttributeSet? = null
	private var defStyle: Int = 0

	var verticalSpacing: Int = 0
	var horizontalSpacingMin: Int = 0
	var horizontalSpacingMax: Int = 0

	/**
	 * Property initializers and init blocks run in declaration order, so this block must stay
	 * below the fields it writes, or their initializers would reset the values read from
	 * attributes.
	 */
	init {
		init(attributeSet, defStyle)
	}

	/**
	 * Measuring and layout take the larger of lp.width and the measured width, so this 1-pixel
	 * default, like the negative MATCH_PARENT and WRAP_CONTENT values, normally yields the
	 * measured size.
	 */
	public override fun generateDefaultLayoutParams(): LayoutParams {
		return LayoutParams(1, 1)
	}

	private fun init(attrs: AttributeSet?, defStyle: Int) {
		this.attributeSet = attrs
		this.defStyle = defStyle

		obtainAttributes()
	}

	@SuppressLint("Recycle")
	private fun obtainAttributes() {
		val typedArray: TypedArray = if (defStyle != 0) {
			context.obtainStyledAttributes(attributeSet, Styleables.HorizontalFlowLayout, defStyle, 0)
		} else {
			context.obtainStyledAttributes(attributeSet, Styleables.HorizontalFlowLayout)
		}

		verticalSpacing = typedArray.getDimensionPixelSize(Styleables.HorizontalFlowLayout_vertical_spacing, 0)
		horizontalSpacingMin = typedArray.getDimensionPixelSize(Styleables.HorizontalFlowLayout_horizontal_spacing_min, 0)
		// Clamping max to at least min keeps horizontalSpacingMax - horizontalSpacingMin from
		// going negative in calculateLinePosX.
		horizontalSpacingMax = Math.max(horizontalSpacingMin, typedArray.getDimensionPixelSize(Styleables.HorizontalFlowLayout_horizontal_spacing_max, 0))

		typedArray.recycle()
	}

	public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		val lines = generateLines(left, right)
		for (line in lines) {
			var x = line.linePosX
			val y = line.linePosY
			for (v in line.views) {
				if (v.visibility != View.GONE) {
					val lp = v.layoutParams as LayoutParams
					var w = Math.max(lp.width, v.measuredWidth)
					var h = Math.max(lp.height, v.measuredHeight)
					// the margins and the line's gap are part of each view's step along the line
					w += lp.leftMargin + lp.rightMargin + line.horizontalSpacing
					h += lp.topMargin + lp.bottomMargin

					// The view's box leaves out its margins and the trailing gap, so it is exactly
					// max(lp.width, measuredWidth) wide.
					v.layout(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin - line.horizontalSpacing, y + h - lp.bottomMargin)
					x += w
				}
			}
		}
	}

	public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		val widthLimit = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
		val heightLimit = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
		// Under AT_MOST the children get the padded height limit; for EXACTLY and UNSPECIFIED they
		// are measured with no height bound.
		val childHeightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.AT_MOST) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

		var x = paddingLeft
		var y = paddingTop
		var lineHeight = 0

		val count = childCount
		for (i in 0 until count) {
			val child = getChildAt(i)
			if (child.visibility == View.GONE) {
				continue
			}

			val lp = child.layoutParams as LayoutParams
			child.measure(MeasureSpec.makeMeasureSpec(widthLimit, MeasureSpec.AT_MOST), childHeightSpec)

			var w = Math.max(lp.width, child.measuredWidth)
			var h = Math.max(lp.height, child.measuredHeight)
			w += lp.leftMargin + lp.rightMargin
			h += lp.topMargin + lp.bottomMargin

			val horSpacing = if (x == paddingLeft && lineHeight != 0) 0 else horizontalSpacingMin

			w += horSpacing

			if (x - paddingLeft + w > widthLimit) {
				x = paddingLeft
				y += lineHeight + verticalSpacing
				lineHeight = 0
			}

			lineHeight = Math.max(lineHeight, h)
			// The last child's line is closed by no later child, so its height is added here.
			if (i == count - 1) {
				y += lineHeight
			}

			x += w
		}

		val desiredHeight = y + paddingBottom
		setMeasuredDimension(
			View.resolveSize(widthLimit + paddingLeft + paddingRight, widthMeasureSpec),
			View.resolveSize(desiredHeight, heightMeasureSpec)
		)
	}

	/**
	 * Splits the children into lines that fit into the available width.
	 */
	private fun generateLines(left: Int, right: Int): ArrayList<Line> {
		val out = ArrayList<Line>(1)

		val count = childCount
		val widthLimit = right - left - paddingLeft - paddingRight

		var x = 0
		var y = paddingTop

		var lineHeight = 0
		var line = Line()

		for (i in 0 until count) {
			val child = getChildAt(i)
			if (child.visibility == View.GONE) {
				continue
			}
			val lp = child.layoutParams as LayoutParams

			var w = Math.max(lp.width, child.measuredWidth)
			var h = Math.max(lp.height, child.measuredHeight)
			w += lp.leftMargin + lp.rightMargin + horizontalSpacingMin
			h += lp.topMargin + lp.bottomMargin

			// The size check keeps a view wider than the limit on a line of its own instead of
			// opening an empty line before it.
			if (x + w > widthLimit && line.views.size > 0) {
				line.linePosX = calculateLinePosX(widthLimit, x, line)
				line.linePosY = y
				out.add(line)
				line = Line()

				x = w
				y += lineHeight + verticalSpacing
				lineHeight = 0
			} else {
				x += w
			}

			lineHeight = Math.max(lineHeight, h)
			line.views.add(child)
		}

		if (!out.contains(line) && line.views.size > 0) {
			line.linePosX = calculateLinePosX(widthLimit, x, line)
			line.linePosY = y
			out.add(line)
		}

		return out
	}

	/**
	 * Stores the gap between the views of the line and returns the x position that centers it.
	 */
	private fun calculateLinePosX(widthLimit: Int, x: Int, line: Line): Int {
		// x holds horizontalSpacingMin after every view, so removing one gap leaves the views'
		// width with minimum gaps only between them.
		val freeSpace = widthLimit - (x - horizontalSpacingMin)

		var size = line.views.size - 1
		// Example: widthLimit 300, three 80-px views, min 10, max 20: x is 270, freeSpace is 40,
		// the extra gap is min(40 / 2, 10) = 10, so horizontalSpacing becomes 20.
		val horizontalSpacing = if (line.views.size > 1) Math.min(freeSpace / size, horizontalSpacingMax - horizontalSpacingMin) else 0

		line.horizontalSpacing = horizontalSpacingMin + horizontalSpacing

		size = if (line.views.size > 1) size else 0
		val elementOffset = Math.max(size * horizontalSpacing, 0)

		// Continuing the example, elementOffset is 20 and the line starts at paddingLeft + 10,
		// leaving 10 px on each side of the 280-px row; a single view gets no extra gap and is
		// centered in freeSpace.
		return paddingLeft + (freeSpace - elementOffset) / 2
	}

	inner class Line {
		internal var linePosX: Int = 0
		internal var linePosY: Int = 0
		// horizontal gap placed after each view of this line
		internal var horizontalSpacing: Int = 0
		internal var views = ArrayList<View>()
	}
}

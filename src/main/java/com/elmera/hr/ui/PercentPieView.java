/*
 * Draws integer values as a ring chart, with a label and a whole-number percentage at the middle
 * of each segment. setData checks that values, labels and colors are non-empty and equal in
 * length, sums the total and requests a redraw; onSizeChanged derives the center, radius and arc
 * box; onDraw walks the values in order, drawing each segment clockwise from 90 degrees (the
 * bottom of the view) and then its labels. Stroke width, text size and text color can come from
 * XML attributes.
 */
package com.elmera.hr.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elmera.hr.R;

import java.text.DecimalFormat;
import java.util.Random;

@SuppressWarnings("unused")
public class PercentPieView extends View {

    private String[] labels;//标签
    private int[] values;//数据
    private int[] colors;//饼状图颜色
    private float centerTextSize = 70;
    private float dataTextSize = 30;
    private int dataTextColor = Color.WHITE;
    /**
     * Stroke width of the ring; initPaints copies it into arcPaint, so attribute values must be
     * read before initPaints runs.
     */
    private float circleWidth = 200;
    private float radius;//半径
    private int centerX;
    private int centerY;
    private int total;
    private Rect tempBounds = new Rect();
    private Rect textBounds = new Rect();
    private Random random = new Random();
    private Paint arcPaint, textPaint;
    private RectF arcBounds;
    /**
     * Size used for any side measured AT_MOST (wrap_content).
     */
    int defaultWidth = 600;
    int defaultHeight = 600;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);// 取出宽度的确切数值
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);//取出高度的确切数值

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);//取出宽度的测量模式
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);//取出高度的测量模式
        // If neither side is AT_MOST, the size set by super.onMeasure stands.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {//宽，高都是wrap_content
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) { //宽是wrap_content
            setMeasuredDimension(defaultWidth, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) { //高是wrap_content
            setMeasuredDimension(widthSpecSize, defaultHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // The integer division runs before the float conversion: a 600×601 view gives radius 150,
        // so the ring's center line sits 150 from the middle and the 200-wide stroke spans 50 to
        // 250.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4;
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

    }

    /**
     * This constructor reads no attributes, so the default sizes and white text apply.
     */
    public PercentPieView(Context context) {
        super(context);
        initPaints();
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieView);
        centerTextSize = typedArray.getDimension(R.styleable.PieView_centerTextSize, centerTextSize);
        dataTextSize = typedArray.getDimension(R.styleable.PieView_dataTextSize, dataTextSize);
        circleWidth = typedArray.getDimension(R.styleable.PieView_circleWidth, circleWidth);
        dataTextColor = typedArray.getColor(R.styleable.PieView_dataTextColor, dataTextColor);
        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setStrokeWidth(circleWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(dataTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(dataTextColor);
    }

    private void drawPie(Canvas canvas) {
        if (values == null || values.length == 0) return;

        int startDegree = 90;
        for (int i = 0; i < values.length; i++) {
            float percent = ((float) (values[i]) / total);
            float sweep;
            // The last segment takes whatever remains up to 450 degrees, so the ceil rounding of
            // earlier segments never leaves a gap: values 1 and 3 give sweeps of 90, then 450 −
            // 180 = 270.
            if (i == values.length - 1) {
                sweep = (90 + 360) - startDegree;
            } else {
                sweep = (float) Math.ceil(((360 * percent)));
            }
            drawArc(canvas, startDegree, sweep, colors[i]);
            startDegree += sweep;
            // Zero values get no labels. Adding 90 turns the segment's middle canvas angle into
            // the top-based angle that getPointOnCircle uses; e.g. the middle 135 becomes 225,
            // which is the bottom-left point in both systems.
            if (values[i] > 0)
                drawLabels(canvas, startDegree + 90 - sweep / 2, i, percent);
        }
    }

    private void drawArc(Canvas canvas, float startDegree, float sweepDegree, int color) {
        arcPaint.setColor(color);
        // Each non-zero arc is drawn 0.8 degrees longer, so it overlaps the start of the next one;
        // a zero sweep stays zero.
        float extendDegree = sweepDegree != 0 ? sweepDegree + 0.8f : sweepDegree;
        canvas.drawArc(arcBounds, startDegree, extendDegree, false, arcPaint);
    }

    private void drawLabels(Canvas canvas, float angle, int i, float percent) {
        float x = getPointOnCircle(angle)[0];
        float y = getPointOnCircle(angle)[1];

        // With a text height of 20, the label baseline lands 50 below the point and the percentage
        // baseline lands on the point, so the percentage sits above the label.
        textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
        canvas.drawText(labels[i],
                x - textBounds.width() / 2,
                y + textBounds.height() / 2 + 40,
                textPaint);

        // DecimalFormat rounds half-even to a whole number: a share of 0.125 gives 12.5 and prints
        // "12%".
        String percentage = new DecimalFormat("0").format(percent * 100) + "%";
        textPaint.getTextBounds(percentage, 0, percentage.length(), textBounds);
        canvas.drawText(percentage,
                x - textBounds.width() / 2,
                y + textBounds.height() * 2 - 40,
                textPaint);
    }

    private float[] getPointOnCircle(float degrees) {
        float x = (float) centerX + (float) (radius * Math.sin(Math.toRadians(degrees)));
        float y = (float) centerY - (float) (radius * Math.cos(Math.toRadians(degrees)));
        float[] xy = {x, y};
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPie(canvas);
    }

    /**
     * Invalid input is ignored without notice, leaving the previous data on screen.
     */
    public void setData(int[] values, String[] labels, int[] colors) {
        if (values == null || values.length == 0
                || labels == null || labels.length == 0
                || colors == null || colors.length == 0
                || values.length != labels.length
                || values.length != colors.length) return;
        this.values = values;
        this.labels = labels;
        this.colors = colors;
        // The arrays are kept by reference, so later changes to them appear on the next draw
        // without total being recomputed.
        total = 0;
        for (int i = 0; i < this.values.length; i++) {
            total += values[i];
        }
        invalidate();
    }

}

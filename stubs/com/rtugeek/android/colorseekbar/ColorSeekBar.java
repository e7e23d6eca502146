package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the rtugeek ColorSeekBar (no registry serves it): a horizontal bar of colours from
 * red through the hues to black and white; touching or dragging along it picks the colour under
 * the finger, marks it with a thumb and tells the listener.
 */
public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.BLACK, Color.WHITE};

    public interface OnColorChangeListener {
        void onColorChangeListener(int progress, int color);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    private float position;

    /**
     * Only the plain View attributes take effect: the library's own XML attributes, such as its
     * colour seeds, bar height and maximum position, are ignored, so the colours stay those of
     * COLORS.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a position from 0 (left end) to 1 (right end), blended between its two neighbours. */
    private static int colorAt(float position) {
        float scaled = Math.max(0f, Math.min(1f, position)) * (COLORS.length - 1);
        int index = Math.min((int) scaled, COLORS.length - 2);
        float fraction = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barTop = getHeight() / 3f;
        canvas.drawRect(0, barTop, getWidth(), getHeight() - barTop, barPaint);
        float x = position * getWidth();
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f - thumbPaint.getStrokeWidth(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        position = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        invalidate();
        if (listener != null) {
            // Progress always runs from 0 to 100 here, whereas the library scales it to its
            // maximum position.
            listener.onColorChangeListener(Math.round(position * 100), colorAt(position));
        }
        return true;
    }
}

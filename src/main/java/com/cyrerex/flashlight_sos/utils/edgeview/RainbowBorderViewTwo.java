/*
 * Draws a rainbow border just inside the view's edges. A sweep gradient centred on the view is
 * turned by `rotation` on every draw, and the border follows a rounded rectangle whose top and
 * bottom corner radii and stroke width come from AppPrefs. The path is built once on the first
 * draw. When a stamp bitmap exists, as it does after construction, onDraw stamps copies of it
 * along the path into an off-screen bitmap, tints them with the gradient through SRC_IN and draws
 * the result; otherwise it strokes the path. The off-screen bitmap is cached but rebuilt on every
 * draw while EdgeCustomization.active is true.
 */
package com.cyrerex.flashlight_sos.utils.edgeview;

import kotlin.collections.CollectionsKt;


import helpers.EdgeModels;

import prefs.AppPrefs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;

import java.util.ArrayList;
import java.util.List;

public final class RainbowBorderViewTwo extends View {
    public RectF outerRect;
    public long animationDuration;
    public SweepGradient gradient;
    public ValueAnimator animator;
    public Matrix matrices;
    /**
     * Degrees the gradient is turned about the view centre each time onDraw runs.
     */
    public float rotation;
    public int borderPng_Size;
    public float notchHeight;
    public float notchWidth;
    public float notchCornerRadius;
    public Path path;
    /**
     * Static, so one switch covers every instance; when it is false the stamped bitmaps are drawn
     * without the gradient tint.
     */
    public static boolean drawAll = true;
    /**
     * Off-screen result of stamping along the path, and the canvas that draws into it.
     */
    public Bitmap pathBitmap;
    public Canvas pathCanvas;
    public int borderColor;
    public float topBorder;
    public float bottomBorder;
    public float borderWidth;
    /**
     * The stamp image; onDraw rescales it to the border width before stamping.
     */
    public Bitmap bitmap;
    public boolean onceHappend;
    /**
     * Gradient colours in sweep order. The first and last entries are equal, so the colours meet
     * without a seam where the sweep wraps around.
     */
    public final ArrayList list;
    public final Paint paint;
    /**
     * SRC_IN keeps only pixels that already exist in the target, so this paint recolours the
     * stamps without filling the empty space between them.
     */
    public final Paint accentPaint;

    public RainbowBorderViewTwo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.borderWidth = 20.0f;
        this.animationDuration = 3000L;
        this.topBorder = 70.0f;
        this.bottomBorder = 70.0f;
        this.notchHeight = 1.0f;
        this.notchWidth = 1.0f;
        this.notchCornerRadius = 1.0f;
        this.borderPng_Size = 10;
        this.list = CollectionsKt.arrayListOf(new Integer[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536});
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Attributes are read by index into the styleable; any attribute left unset keeps the
        // default assigned above.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RainbowBorderViewTwo, 0, 0);
            this.borderWidth = typedArray.getDimension(1, this.borderWidth);
            this.animationDuration = typedArray.getInt(0, (int) this.animationDuration);
            this.borderColor = typedArray.getColor(3, this.borderColor);
            typedArray.getDrawable(4);
            this.topBorder = typedArray.getDimension(7, this.topBorder);
            this.bottomBorder = typedArray.getDimension(2, this.bottomBorder);
            typedArray.getDimension(6, 70.0f);
            typedArray.getString(8);
            typedArray.recycle();
        }
        this.accentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int size = this.borderPng_Size;
        Bitmap decodedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.reindeer);
        this.bitmap = decodedBitmap;
        // Scales to borderPng_Size square, 10×10 by default; setBorder_png_size called later does
        // not resize this bitmap.
        this.bitmap = Bitmap.createScaledBitmap(decodedBitmap, size, size, true);
        invalidate();
    }

    /**
     * Loads the top radius, bottom radius and border width from prefs. A saved 0 counts as unset:
     * 70, 70 or 20 is written back and used. It then calls initPaints so the rectangle is inset by
     * the new width, and adds a clockwise round rectangle: the top radius on the two top corners
     * and the bottom radius on the two bottom corners. If outerRect is null, the path stays empty.
     */
    public final void createRoundedPath(Path path) {
        Context context = getContext();
        List edges = EdgeModels.edges;
        float savedTop = AppPrefs.getFloat(context, "EDGE_MODEL_TOP_BORDER");
        float currentTop = this.topBorder;
        float bottom = 70.0f;
        if (savedTop == 0.0f) {
            AppPrefs.putInt(getContext(), 70, "EDGE_MODEL_TOP_BORDER");
            savedTop = 70.0f;
        }
        this.topBorder = savedTop;
        float savedBottom = AppPrefs.getFloat(getContext(), "EDGE_MODEL_BOTTOM_BORDER");
        // When the saved value is zero, 70 is stored and used. Otherwise the saved value is
        // taken as is.
        if (savedBottom == 0.0f) {
            AppPrefs.putInt(getContext(), 70, "EDGE_MODEL_BOTTOM_BORDER");
        } else {
            bottom = savedBottom;
        }
        this.bottomBorder = bottom;
        float savedWidth = AppPrefs.getFloat(getContext(), "EDGE_MODEL_BORDER_WIDTH");
        Log.d("TAG", "createRoundedPathx 1: " + this.borderWidth + "+false");
        if (savedWidth == 0.0f) {
            AppPrefs.putInt(getContext(), 20, "EDGE_MODEL_BORDER_WIDTH");
            savedWidth = 20.0f;
        }
        this.borderWidth = savedWidth;
        Log.d("TAG", "createRoundedPathx 2: " + savedWidth + "+false");
        // Must follow the width update, because outerRect is inset by half the width; width 20 on
        // a 1080×2400 view gives the rectangle (10, 10, 1070, 2390).
        initPaints();
        Log.d("TAG", "createRoundedPath: " + this.topBorder);
        float top = this.topBorder;
        float bottomRadius = this.bottomBorder;
        float[] radii = {top, top, top, top, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
        RectF rectF = this.outerRect;
        if (rectF != null) {
            path.addRoundRect(rectF, radii, Path.Direction.CW);
        }
    }

    /**
     * Rebuilds the gradient from the current list, spreading the colours evenly because no
     * positions are given; the list needs at least two colours or SweepGradient throws. The
     * rectangle is inset by half the stroke so the whole stroke lies inside the view. The tint
     * paint is four times as wide, so its rectangle along the view edges reaches twice the border
     * width inward.
     */
    public final void initPaints() {
        this.gradient = new SweepGradient(getWidth() / 2.0f, getHeight() / 2.0f, CollectionsKt.toIntArray(this.list), (float[]) null);
        this.outerRect = new RectF(this.borderWidth / 2.0f, this.borderWidth / 2.0f, getWidth() - (this.borderWidth / 2.0f), getHeight() - (this.borderWidth / 2.0f));
        Log.d("RainbowBorderViewTwo", "moreinit: " + this.borderWidth);
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.borderWidth);
        this.accentPaint.setShader(this.gradient);
        this.accentPaint.setStyle(Paint.Style.STROKE);
        this.accentPaint.setStrokeWidth(this.borderWidth * 4.0f);
        Log.d("TAG", "moreinit: ");
    }

    public final int getBorder_png_size() {
        return this.borderPng_Size;
    }

    public final Matrix getMatrixs() {
        return this.matrices;
    }

    public final float getNotchCornerRadius() {
        return this.notchCornerRadius;
    }

    public final float getNotchHeight() {
        return this.notchHeight;
    }

    public final float getNotchWidth() {
        return this.notchWidth;
    }

    public final boolean getOnceHappend() {
        return this.onceHappend;
    }

    public final RectF getOuterRect() {
        return this.outerRect;
    }

    public final Path getPath() {
        return this.path;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers a draw that happens before createRoundedPath has run; a rectangle supplied
        // through setOuterRect skips this step.
        if (this.outerRect == null) {
            initPaints();
        }
        // A new matrix each frame turns only the gradient about the centre, so the colours move
        // without rebuilding the path.
        this.matrices = new Matrix();
        Matrix matrix = this.matrices;
        matrix.postRotate(this.rotation, getWidth() / 2.0f, getHeight() / 2.0f);
        SweepGradient sweepGradient = this.gradient;
        if (sweepGradient != null) {
            sweepGradient.setLocalMatrix(this.matrices);
        }
        // The path is built once and then cached, so pref changes are picked up only after
        // setPath(null).
        if (this.path == null) {
            this.path = new Path();
            Path path = this.path;
            createRoundedPath(path);
        }
        Path borderPath = this.path;
        if (borderPath != null) {
            if (this.bitmap != null) {
                Log.d("RainbowBorderViewTwo", "populateBitmapOnPath: " + this.borderWidth);
                // The stamps are rebuilt on the first draw and on every draw while
                // EdgeCustomization.active is set, so live edits show; otherwise the cached bitmap
                // is reused.
                if ((this.pathBitmap == null && this.pathCanvas == null) || EdgeCustomization.active) {
                    Bitmap bitmap = this.bitmap;
                    if (bitmap == null) {
                        return;
                    }
                    // createScaledBitmap throws on a size of 0 or less, so a width under 1 falls
                    // back to 20.
                    if (this.borderWidth < 1.0f) {
                        this.borderWidth = 20.0f;
                    }
                    int scaledSize = (int) this.borderWidth;
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true);
                    PathMeasure pathMeasure = new PathMeasure(borderPath, false);
                    float length = pathMeasure.getLength();
                    float width = scaledBitmap.getWidth();
                    float height = scaledBitmap.getHeight();
                    // The loop runs 50 px past the end, and PathMeasure pins any distance beyond
                    // the length to the end point. For a length of 6000 and a width of 20, the
                    // step is 22 and stamps land at 20, 42, … up to 6048, 275 in all.
                    float end = 50 + length;
                    // Stamps are spaced at 1.1 times their width, which leaves a gap of 10%
                    // between neighbours.
                    float step = 1.1f * width;
                    // Matches the view size, so the view must have a non-zero width and height, or
                    // createBitmap throws.
                    this.pathBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Bitmap targetBitmap = this.pathBitmap;
                    this.pathCanvas = new Canvas(targetBitmap);
                    // Stamp the scaled bitmap along the border path, rotated to the path's tangent
                    float distance = 20.0f;
                    while (distance < end) {
                        Log.d("TAG", "populateBitmapOnPath: " + distance + "__" + length);
                        float[] position = {0.0f, 0.0f};
                        float[] tangent = {0.0f, 0.0f};
                        pathMeasure.getPosTan(distance, position, tangent);
                        Matrix stampMatrix = new Matrix();
                        // The order matters: centre the stamp on the origin, turn it to the
                        // tangent angle from atan2, then move it to the point on the path.
                        stampMatrix.postTranslate(-(width / 2), -(height / 2));
                        stampMatrix.postRotate((float) Math.toDegrees(Math.atan2(tangent[1], tangent[0])));
                        stampMatrix.postTranslate(position[0], position[1]);
                        Canvas stampCanvas = this.pathCanvas;
                        if (stampCanvas != null) {
                            stampCanvas.drawBitmap(scaledBitmap, stampMatrix, this.paint);
                        }
                        distance += step;
                    }
                }
                if (this.pathBitmap != null) {
                    if (drawAll) {
                        // Tint the stamped bitmaps with the gradient (SRC_IN)
                        Canvas tintCanvas = this.pathCanvas;
                        if (tintCanvas != null) {
                            // A stroked rectangle along the view edges, drawn with SRC_IN, tints
                            // every stamp that lies inside its band; it runs on every draw,
                            // including those that reuse the cached bitmap.
                            tintCanvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.accentPaint);
                        }
                    }
                    Bitmap resultBitmap = this.pathBitmap;
                    canvas.drawBitmap(resultBitmap, 0.0f, 0.0f, null);
                    return;
                }
                return;
            }
            Log.d("RainbowBorderViewTwo", "onDrawzxczxc: " + this.borderWidth);
            if (this.borderWidth < 1.0f) {
                this.borderWidth = 20.0f;
            }
            // Reached only when there is no stamp bitmap; a width under 1 is reset after this
            // paint has taken its stroke width, so the reset takes effect at the next initPaints.
            canvas.drawPath(borderPath, this.paint);
        }
    }

    /**
     * The size is read only in the constructor, so this setter does not change the stamp that has
     * already been built.
     */
    public final void setBorder_png_size(int size) {
        this.borderPng_Size = size;
    }

    /**
     * Keeps only 7-character entries such as "#1a2b3c", so "#AARRGGBB" strings are dropped;
     * Color.parseColor throws on a 7-character string it cannot parse. The new list reaches the
     * gradient only when initPaints runs again, and fewer than two surviving colours make that
     * call throw.
     */
    public final void setGradiant(String[] newList) {
        ArrayList arrayList = new ArrayList();
        for (String color : newList) {
            Log.d("TAG", "setGradiant: " + color);
            if (color.length() == 7) {
                arrayList.add(Integer.valueOf(Color.parseColor(color)));
            }
        }
        this.list.clear();
        this.list.addAll(arrayList);
        invalidate();
    }

    public final void setMatrixs(Matrix matrix) {
        this.matrices = matrix;
    }

    public final void setNotchCornerRadius(float notchCornerRadius) {
        this.notchCornerRadius = notchCornerRadius;
    }

    public final void setNotchHeight(float notchHeight) {
        this.notchHeight = notchHeight;
    }

    public final void setNotchWidth(float notchWidth) {
        this.notchWidth = notchWidth;
    }

    public final void setOnceHappend(boolean onceHappend) {
        this.onceHappend = onceHappend;
    }

    /**
     * A non-null rectangle here stops onDraw from calling initPaints.
     */
    public final void setOuterRect(RectF rectF) {
        this.outerRect = rectF;
    }

    /**
     * Setting null makes the next draw rebuild the path from the saved prefs.
     */
    public final void setPath(Path path) {
        this.path = path;
    }
}

/*
 * Fills the whole view with a sweep gradient of rainbow colours that rotates while animating.
 * computeColors sets eight colour stops by stepping the hue around the wheel from the current
 * angle. Each hue is converted at full saturation and half lightness to RGB, and the first stop is
 * repeated as the last. onDraw centres a SweepGradient on the view and paints it. While animate is
 * true it recomputes the colours and invalidates, so each frame starts one degree further round.
 */
package com.cyrerex.flashlight_sos.utils;

import androidx.core.math.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public final class SweepGradientView extends View {

  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


  public final int colorCount = 8;
  public final int[] colors = new int[colorCount];
  public float angle;
  public boolean animate = true;

  public SweepGradientView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    Intrinsics.checkNotNullParameter(context, "context");
    computeColors();
  }

  public final void computeColors() {
    // Seven distinct hues share the circle, about 51.43 degrees apart; the eighth stop is a copy
    // of the first.
    float fColorAngle = (float) 360 / (colorCount - 1);

    for (int i = 0; i < colorCount - 1; i++) {
      // The hue is taken from the field angle, which this loop advances, so the field also carries
      // the next frame's starting hue.
      float[] hsl = {angle, 1.0f, 0.5f};
      float hue = hsl[0];
      float saturation = hsl[1];
      float lightness = hsl[2];

      // HSL to RGB conversion
      float chroma = (1.0f - Math.abs(lightness * 2.0f - 1.0f)) * saturation;
      float match = lightness - 0.5f * chroma;
      // With saturation 1 and lightness 0.5, chroma is 1 and match is 0; for hue 90 this gives
      // 0.5, so sector 1 yields red 128, green 255 and blue 0.
      float second = (1.0f - Math.abs(hue / 60.0f % 2.0f - 1.0f)) * chroma;
      int red;
      int blue;
      int green;
      float scaled;
      // The cast applies before the division, giving the 60-degree sector 0 to 5, since angle
      // stays within 0 to 360.
      switch ((int) hue / 60) {
        case 0:
          red = Math.round((chroma + match) * 255.0f);
          green = Math.round((second + match) * 255.0f);
          blue = Math.round(match * 255.0f);
          break;
        case 1:
          red = Math.round((second + match) * 255.0f);
          green = Math.round((chroma + match) * 255.0f);
          blue = Math.round(match * 255.0f);
          break;
        case 2:
          red = Math.round(match * 255.0f);
          green = Math.round((chroma + match) * 255.0f);
          blue = Math.round((second + match) * 255.0f);
          break;
        case 3:
          red = Math.round(match * 255.0f);
          scaled = (second + match) * 255.0f;
          green = Math.round(scaled);
          blue = Math.round((chroma + match) * 255.0f);
          break;
        case 4:
          red = Math.round((second + match) * 255.0f);
          scaled = match * 255.0f;
          green = Math.round(scaled);
          blue = Math.round((chroma + match) * 255.0f);
          break;
        case 5:
        case 6:
          red = Math.round((chroma + match) * 255.0f);
          green = Math.round(match * 255.0f);
          blue = Math.round((second + match) * 255.0f);
          break;
        default:
          red = 0;
          blue = 0;
          green = 0;
          break;
      }

      // Clamping keeps each rounded channel within 0 to 255 before packing an opaque colour.
      colors[i] = Color.rgb(MathUtils.clamp(red, 0, 255), MathUtils.clamp(green, 0, 255), MathUtils.clamp(blue, 0, 255));

      //  Increase color angle.
      angle = (angle + fColorAngle) % 360;
    }

    // Ending with the first colour lets the gradient meet itself without a seam at the start line.
    colors[colorCount - 1] = colors[0];
    // Seven steps bring the angle back to where it began, up to float rounding, so this extra
    // degree is what rotates the colours between frames.
    angle = (angle + 1) % 360;
  }

  @Override
  public final void onDraw(Canvas canvas) {

    Intrinsics.checkNotNullParameter(canvas, "canvas");

    super.onDraw(canvas);

    float centerX = (float) getWidth() / 2.0F;
    float centerY = (float) getHeight() / 2.0F;
    // With null positions the eight stops are spread evenly around the centre.
    SweepGradient gradient = new SweepGradient(centerX, centerY, colors, null);
    paint.setShader(gradient);

    canvas.drawRect(0.0F, 0.0F, (float) getWidth(), (float) getHeight(), paint);

    // Recomputing and invalidating on every draw keeps redrawing while animate is true; setting it
    // false freezes the current colours.
    if (animate) {
      computeColors();
      invalidate();
    }

  }


}

/*
 * Draws a single brush-tip sample so the user can see color, opacity, size, tip shape and an
 * optional emboss. The constructor reads the starting values from "solratix_preferences". Each
 * setter then changes the paint or a field and calls invalidate so that onDraw repaints.
 */
package solratix.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Preview extends View {
    public final Paint paint;
    public final EmbossMaskFilter embossFilter;
    public int opacity;
    public float brushSize;
    public String tip;
    public final float centerX;
    public final float centerY;

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);

        SharedPreferences prefs =
                context.getSharedPreferences(
                        "solratix_preferences", Context.MODE_PRIVATE);

        prefs.edit().commit();

        int color = prefs.getInt("color", Color.BLACK);

        // A stored size of 0 becomes 4, as in setBrushSize, so a zero-size tip is never drawn.
        this.brushSize = prefs.getInt("brush_size", 10);
        if (this.brushSize == 0) {
            this.brushSize = 4;
        }

        this.opacity = prefs.getInt("opacity", 255);

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAlpha(this.opacity);

        this.tip = prefs.getString("tip", "round");

        // 80dp preview, centered
        float previewSize = context.getResources().getDisplayMetrics().density * 80;

        this.centerX = previewSize / 2;
        this.centerY = previewSize / 2;

        // The emboss light comes from direction (1,1,1), with ambient 0.4, specular 6 and a blur
        // radius of 3.5.
        this.embossFilter = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f);

        boolean useEmboss = prefs.getBoolean("emboss", false);

        this.setEmbossFilter(useEmboss);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any tip other than "round" draws a square of side brushSize, so "square" and unknown
        // tips look the same here.
        if (this.tip.equals("round")) {
            canvas.drawCircle(
                    this.centerX, this.centerY, this.brushSize / 2, this.paint);
        } else {
            canvas.drawRect(
                    this.centerX - this.brushSize / 2,
                    this.centerY - this.brushSize / 2,
                    this.centerX + this.brushSize / 2,
                    this.centerY + this.brushSize / 2,
                    this.paint);
        }
    }

    public void setTip(String tip) {
        this.tip = tip;
        invalidate();
    }

    public void setBrushSize(int size) {
        this.brushSize = size == 0 ? 4 : size;
        invalidate();
    }

    public void setEmbossFilter(boolean enabled) {
        Paint paint = this.paint;

        if (enabled) {
            paint.setMaskFilter(this.embossFilter);
        } else {
            paint.setMaskFilter(null);
        }
        invalidate();
    }

    public void setOpacity(int opacityValue) {
        this.paint.setAlpha(opacityValue);
        invalidate();
        this.opacity = opacityValue;
    }

    public void setColor(String colorString) {
        int color = Color.parseColor(colorString);

        this.paint.setColor(color);
        // setColor replaces the whole ARGB value, including the parsed alpha, so the stored
        // opacity is applied again.
        this.paint.setAlpha(this.opacity);
        invalidate();
    }


}

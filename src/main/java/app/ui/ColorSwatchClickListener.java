package app.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import solratix.views.DrawingView;
import solratix.views.Preview;

public final class ColorSwatchClickListener implements View.OnClickListener { // Handles a tap on a color swatch, applies it everywhere, and closes the picker.

    public View view; // Additional view held by the listener.

    public DrawingView drawingView; // Main drawing surface that receives the new stroke color.

    public AlertDialog dialog; // The picker dialog to dismiss after a color is chosen.

    public Preview preview; // Live-preview view that receives the new brush color.

    /**
     * owner, preview, drawingView and dialog must all be set before the first tap.
     */
    public ToolSettingsListener owner; // Owner holding the visible color-preview swatch to recolor.

    public ColorSwatchClickListener() { // Public no-argument constructor for the color swatch click listener.
    }

    @Override
    public final void onClick(View tappedSwatch) {
        // The tag must be a String that Color.parseColor accepts, such as "#FF0000". Otherwise the
        // cast or the parse throws before the preview, drawing view or dialog are touched.
        String colorValue = (String) tappedSwatch.getTag();
        // The swatch's tag holds the color string. Recolor the visible swatch, pass the color string to the preview and the drawing view, then dismiss the picker.
        owner.colorPreview.setBackgroundColor(Color.parseColor(colorValue));
        preview.setColor(colorValue);
        drawingView.setColor(colorValue);
        // Dismissed last, after every target has the new color.
        dialog.dismiss();
    }
}

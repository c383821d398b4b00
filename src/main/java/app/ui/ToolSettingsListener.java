package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import solratix.utils.AdsManager;
import solratix.utils.PreferenceStore;
import solratix.views.DrawingView;
import solratix.views.Preview;

import studios.applab.mapanddraw.R;

public final class ToolSettingsListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener, DialogInterface.OnDismissListener { // Applies brush/drawing settings and clears the panel when the dialog closes.

    public View anchorView; // Additional view held by the listener.

    /**
     * ColorSwatchClickListener recolors this when a swatch is tapped.
     */
    public View colorPreview; // Small swatch showing the currently selected color.

    public ColorSwatchClickListener colorPicker; // Listener for choosing a new color from the palette grid.

    public Preview preview; // Live-preview view that renders stroke size and opacity.

    public Context context; // Context held by the listener.

    public FrameLayout container; // Container rendered inside the settings dialog.

    public DrawingView drawingView; // Main drawing surface that receives tool changes.

    public AlertDialog dialog; // The settings dialog.

    public AdsManager adsManager;

    public PreferenceStore preferences; // Preference store whose editor persists the tool settings.

    public ToolSettingsListener() { // Public no-argument constructor for the tool settings listener.
    }

    @Override
    public final void onClick(View view) {
        // Show the color picker dialog when the color layout is tapped.
        if (view.getId() == R.id.color_layout) {
            // colorPicker and its dialog must be assigned before the color layout can be tapped.
            colorPicker.dialog.show();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DrawingView drawingView = this.drawingView;
        // Ids other than the two bars are ignored.
        int id = seekBar.getId();
        if (id == R.id.brush_size_bar) {
            // Floor the brush size at 1.
            if (progress == 0) {
                // Zero is stored and applied as 1, but the bar itself still shows 0.
                progress = 1;
            }
            ((SharedPreferences.Editor) preferences.editor).putInt("brush_size", progress).apply();
            // The value is persisted before the preview and drawing view are updated. apply()
            // writes asynchronously.
            preview.setBrushSize(progress);
            drawingView.setBrushSize(progress);
        } else if (id == R.id.opacity_bar) {
            // Opacity progress can never drop below 10 (clamp to 10).
            if (progress <= 10) {
                // Any value from 0 to 10 becomes 10, for example 4 becomes 10. When the value
                // changes, moving the bar re-enters this method with 10, so 10 may be written
                // twice.
                seekBar.setProgress(10);
                progress = 10;
            }
            ((SharedPreferences.Editor) preferences.editor).putInt("opacity", progress).apply();
            preview.setOpacity(progress);
            drawingView.setOpacity(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Apply and persist the selected brush tip (round/square) or dash style (solid/dashed).
        DrawingView drawingView = this.drawingView;
        // Tip changes update both the preview and the drawing view, while the pattern changes
        // below update only the drawing view. Unknown ids change nothing.
        if (checkedId == R.id.round) {
            preview.setTip("round");
            drawingView.setTip("round");
            ((SharedPreferences.Editor) preferences.editor).putString("tip", "round").apply();
        } else if (checkedId == R.id.square) {
            preview.setTip("square");
            drawingView.setTip("square");
            ((SharedPreferences.Editor) preferences.editor).putString("tip", "square").apply();
        } else if (checkedId == R.id.solid) {
            drawingView.setTipPattern("solid");
            ((SharedPreferences.Editor) preferences.editor).putString("tip_style", "solid").apply();
        } else if (checkedId == R.id.dashed) {
            drawingView.setTipPattern("dashed");
            ((SharedPreferences.Editor) preferences.editor).putString("tip_style", "dashed").apply();
        }
    }

    /**
     * Every dismissal empties the container, so its content must be added again before the dialog
     * is shown again.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Clear the panel container when the dialog closes.
        container.removeAllViews();
    }
}

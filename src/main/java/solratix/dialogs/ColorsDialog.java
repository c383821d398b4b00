/*
 * Shows a grid of color swatches and applies the tapped one to the settings dialog's color
 * indicator, the brush preview and the drawing view, then closes. Each swatch's tag holds a hex
 * string that is parsed with Color.parseColor. SettingsDialog creates this dialog and passes
 * itself in, so that its public color view can be updated directly.
 */
package solratix.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import solratix.R;
import solratix.utils.ColorIds;
import solratix.views.DrawingView;
import solratix.views.Preview;

public class ColorsDialog implements View.OnClickListener {

    private View colorDialogView;
    private AlertDialog dialog;

    private SettingsDialog settingsDialog;
    private Preview preview;
    private DrawingView drawingView;

    public ColorsDialog(
            Context context,
            SettingsDialog settingsDialog,
            Preview preview,
            DrawingView drawingView) {
        this.settingsDialog = settingsDialog;
        this.preview = preview;
        this.drawingView = drawingView;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        colorDialogView = inflater.inflate(R.layout.dialog_colors, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(colorDialogView);
        // A null listener means Done only dismisses the dialog.
        builder.setPositiveButton(context.getString(R.string.done), null);
        setClickListener();
        dialog = builder.create();
    }

    /**
     * Every id in ColorIds.ids must exist in dialog_colors; otherwise findViewById returns null
     * and this loop throws.
     */
    private void setClickListener() {
        for (int i = 0; i < ColorIds.ids.length; i++)
            colorDialogView.findViewById(ColorIds.ids[i]).setOnClickListener(this);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The tag must be a String that Color.parseColor accepts, such as "#FF0000"; any other
        // format throws IllegalArgumentException.
        String hex = (String)v.getTag();
        settingsDialog.color.setBackgroundColor(Color.parseColor(hex));
        preview.setColor(hex);
        drawingView.setColor(hex);
        dialog.dismiss();
    }
}

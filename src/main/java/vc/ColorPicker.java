/*
 * Shows a color-swatch dialog. When a swatch is tapped, it applies that color to the settings
 * dialog's swatch button, the preview and the drawing view, then closes. The dialog is built once
 * in the constructor and reused on each show().
 */
package vc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import solratix.utils.ResourceIds;
import solratix.views.DrawingView;
import solratix.views.Preview;

import studios.applab.mapanddraw.R;

public class ColorPicker implements View.OnClickListener {

    private SettingsDialog settingsDialog;
    private Preview preview;
    private DrawingView drawingView;
    
    private View dialogView;

	private AlertDialog dialog;
	
	public ColorPicker(Context context, SettingsDialog settingsDialog, Preview preview, DrawingView drawingView) {
		this.settingsDialog = settingsDialog;
		this.preview = preview;
		this.drawingView = drawingView;
		
		initDialog(context);
	}
	
	private void initDialog(Context context) {
		// The context must be an Activity, because its layout inflater is used.
		dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_colors, null);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(dialogView);
		// A null listener leaves the Done button only closing the dialog.
		builder.setPositiveButton(context.getString(R.string.done), null);
		
		bindColorViews();
		
		dialog = builder.create();
	}
	
	private void bindColorViews() {
        for (int i = 0; i < ResourceIds.resourceIds.length; i++) {
            // Every id in ResourceIds.resourceIds must exist in dialog_colors, or findViewById
            // returns null here.
            dialogView.findViewById(ResourceIds.resourceIds[i]).setOnClickListener(this);
        }
    }
	
	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Each swatch view's tag must be a color string that Color.parseColor accepts, such as
		// "#FF0000"; otherwise parseColor throws.
		String colorCode = (String) v.getTag();

		// Show the chosen color on the settings dialog's color swatch
		settingsDialog.colorButton.setBackgroundColor(Color.parseColor(colorCode));
		preview.setColor(colorCode);
		drawingView.setColor(colorCode);
		
		dialog.dismiss();
	}
}

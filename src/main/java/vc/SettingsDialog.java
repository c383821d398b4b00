/*
 * Builds a settings dialog once, in the constructor, that edits brush color, tip shape, tip
 * pattern, size and opacity. Each control change is pushed to three places: the stored
 * preferences, the preview inside the dialog and the drawing view. Color goes through a separate
 * ColorPicker that writes back to this dialog's colorButton. Showing the dialog loads a banner
 * into it after a short delay, and dismissing it removes the banner.
 */
package vc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import solratix.utils.AdsManager;
import solratix.utils.PreferenceStore;
import solratix.views.DrawingView;
import solratix.views.Preview;

import studios.applab.mapanddraw.R;

public class SettingsDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener, DialogInterface.OnDismissListener {

	private AlertDialog dialog;
	private PreferenceStore preferences;
	private DrawingView drawingView;
	private Preview preview;
	public View colorButton;
	private Context context;
	private ColorPicker colorDialog;
	private View dialogView;
	private FrameLayout bannerFrame;
	private AdsManager adManager;

	public SettingsDialog(Context context, DrawingView drawingView, AdsManager adManager) {
		this.context = context;
		this.drawingView = drawingView;
		this.adManager = adManager;
		setupViews(context);
	}

	/**
	 * Order matters here: preview and colorButton are assigned before the ColorPicker is built,
	 * because the picker keeps the preview and later writes to colorButton.
	 */
	public void setupViews(Context context) {
		dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_settings, null);
		preview = (Preview) dialogView.findViewById(R.id.preview);
		bannerFrame = (FrameLayout) dialogView.findViewById(R.id.banner_frame);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(dialogView);
		builder.setPositiveButton(context.getString(R.string.done), null);
		
		// 1. Browse colors
		preferences = new PreferenceStore(context);
		RelativeLayout colorLayout = (RelativeLayout) dialogView.findViewById(R.id.color_layout);
		colorLayout.setOnClickListener(this);
		colorButton = dialogView.findViewById(R.id.color);
		colorButton.setBackgroundColor(preferences.getColor());
		
		// 2. Select brush tip
		RadioGroup brushTipGroup = (RadioGroup) dialogView.findViewById(R.id.brush_tip_group);
		// The listener is attached before check(), so if check() changes the selection,
		// onCheckedChanged applies the stored tip to the preview and drawing view as well.
		brushTipGroup.setOnCheckedChangeListener(this);
		brushTipGroup.check(preferences.getTip().equals("round") ? R.id.round : R.id.square);
		
		// 3. Select brush tip pattern
		RadioGroup brushTipPatternGroup = (RadioGroup) dialogView.findViewById(R.id.brush_tip_pattern_group);
		brushTipPatternGroup.setOnCheckedChangeListener(this);
		brushTipPatternGroup.check(preferences.getTipStyle().equals("solid") ? R.id.solid : R.id.dashed);
		
		// 4. Changing brush size
		SeekBar brushSizeBar = (SeekBar) dialogView.findViewById(R.id.brush_size_bar);
		brushSizeBar.setOnSeekBarChangeListener(this);
		// The seek bars work the same way: setProgress calls onProgressChanged when the value
		// changes, so the stored size and opacity reach the preview and drawing view.
		brushSizeBar.setProgress(preferences.getBrushSize());
		
		// 5. Setting opacity
		SeekBar opacityBar = (SeekBar) dialogView.findViewById(R.id.opacity_bar);
		opacityBar.setOnSeekBarChangeListener(this);
		opacityBar.setProgress(preferences.getOpacity());
		
		dialog = builder.create();
		dialog.setOnDismissListener(this);
		
		colorDialog = new ColorPicker(context, this, preview, drawingView);		
	}

	public void show() {
		dialog.show();
		SettingsDialog settingsDialog = this;
		// The banner load is deferred 100 ms on the frame's message queue, after show() has begun
		// displaying the dialog.
		bannerFrame.postDelayed(() -> {
			 settingsDialog.adManager.loadBanner(settingsDialog.context, settingsDialog.bannerFrame, settingsDialog.context.getString(R.string.admob_settings_banner_ad_unit_id), true);
		}, 100);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		switch (id) {
		
		case R.id.square:
			preview.setTip("square");
			drawingView.setTip("square");
			preferences.setTip("square");
			break;
			
		case R.id.round:
			preview.setTip("round");
			drawingView.setTip("round");
			preferences.setTip("round");
			break;
			
		case R.id.solid:
			drawingView.setTipPattern("solid");
			preferences.setTipStyle("solid");
			break;
			
		case R.id.dashed:
			drawingView.setTipPattern("dashed");
			preferences.setTipStyle("dashed");
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Only the color row is handled, and it opens the picker over this dialog.
		case R.id.color_layout:
			colorDialog.show();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Clearing the frame means each show() starts with an empty banner slot.
		bannerFrame.removeAllViews();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (seekBar.getId()) {
		
		case R.id.brush_size_bar:
			// A size of 0 is stored and applied as 1.
			if (progress == 0) {
				progress = 1;
			}
			preferences.setBrushSize(progress);
			preview.setBrushSize(progress);
			drawingView.setBrushSize(progress);
			break;
			
		case R.id.opacity_bar:
			// Opacity of 10 or less snaps to 10 and moves the bar back. That setProgress re-enters
			// this method with 10, so a drag to 4 ends with 10 stored and applied.
			if (progress <= 10) {
				progress = 10;
				seekBar.setProgress(10);
			}
			preferences.setOpacity(progress);
			preview.setOpacity(progress);
			drawingView.setOpacity(progress);
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

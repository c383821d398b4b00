/*
 * Builds the brush settings dialog: color, emboss, brush tip, brush size and opacity. Each change
 * is written to UserPreferences and pushed to both the preview and the drawing view. init restores
 * the stored values into the widgets, and for the tip group and the seek bars the resulting change
 * callbacks carry those values on to the views. Color picking is delegated to ColorsDialog, which
 * writes back into the public color view. show also loads a banner ad into the dialog's banner
 * frame.
 */
package solratix.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import solratix.R;
import solratix.utils.AdsManager;
import solratix.utils.UserPreferences;
import solratix.views.DrawingView;
import solratix.views.Preview;

public class SettingsDialog implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener {

    private AlertDialog dialog;
    private UserPreferences preferences;
    /**
     * Public so that ColorsDialog can repaint it after a swatch is picked.
     */
    public View color;
    private View settingsDialogView;
    private Preview preview;
    private ColorsDialog colorsDialog;
    private FrameLayout bannerFrame;

    private DrawingView drawingView;
    private AdsManager adsManager;

    public SettingsDialog(Context context,
                          DrawingView drawingView,
                          AdsManager adsManager) {
        this.drawingView = drawingView;
        this.adsManager = adsManager;
        init(context);
    }

    public void init(Context context) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        settingsDialogView = inflater.inflate(R.layout.dialog_settings, null);
        preview = settingsDialogView.findViewById(R.id.preview);
        bannerFrame = settingsDialogView.findViewById(R.id.banner_frame);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(settingsDialogView);
        builder.setPositiveButton(context.getString(R.string.done), null);
        preferences = new UserPreferences(context);

        RelativeLayout colorLayout = settingsDialogView.findViewById(R.id.color_layout);
        colorLayout.setOnClickListener(this);
        color = settingsDialogView.findViewById(R.id.color);
        color.setBackgroundColor(preferences.getColor());

        CheckBox emboss = settingsDialogView.findViewById(R.id.emboss);
        emboss.setOnClickListener(this);
        emboss.setChecked(preferences.isEmbossEnabled());
        // setChecked fires no click, so the stored emboss is applied here.
        preview.setEmbossFilter(emboss.isChecked());
        drawingView.setEmbossFilter(emboss.isChecked());

        final RadioGroup brushTipGroup = settingsDialogView.findViewById(R.id.brush_tip_group);
        brushTipGroup.setOnCheckedChangeListener(this);
        // Any stored tip other than "round" selects square. check fires onCheckedChanged when the
        // selection changes, which pushes the tip to the preview and the drawing view and writes
        // it back to preferences.
        brushTipGroup.check(preferences.getTip().equals("round") ? R.id.round:R.id.square);

        final SeekBar brushSize = settingsDialogView.findViewById(R.id.brush_size_bar);
        brushSize.setOnSeekBarChangeListener(this);
        // setProgress calls onProgressChanged, with fromUser false, only when the value differs
        // from the bar's current progress; that callback is what applies the restored size to the
        // preview and the drawing view.
        brushSize.setProgress(preferences.getBrushSize());

        final SeekBar opacityBar = settingsDialogView.findViewById(R.id.opacity_bar);
        opacityBar.setOnSeekBarChangeListener(this);
        // Restored through the same callback, so a stored opacity under 10 is raised to 10 there.
        opacityBar.setProgress(preferences.getOpacity());

        dialog = builder.create();
        // Built last, after color has been assigned, since ColorsDialog reads that view when a
        // swatch is tapped.
        colorsDialog = new ColorsDialog(context, this, preview, drawingView);
    }

    public void show() {
        dialog.show();
        // A banner load is started on every show, not only on the first.
        adsManager.setupAndLoadFANBanner(bannerFrame);
    }

    @Override
    public void onClick(View v) {
        // Only the color row and the emboss box are handled; clicks from other views are ignored.
        switch (v.getId()) {
            case R.id.color_layout:
                colorsDialog.show();
                break;
            case R.id.emboss:
                boolean checked = ((CheckBox)v).isChecked();
                preview.setEmbossFilter(checked);
                drawingView.setEmbossFilter(checked);
                preferences.setEmbossEnabled(checked);
                System.out.println("Emboos:" + checked);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch(seekBar.getId()) {
            case R.id.brush_size_bar:
                // The brush size has no lower bound here, so a progress of 0 is passed on as it
                // is.
                preferences.setBrushSize(progress);
                preview.setBrushSize(progress);
                drawingView.setBrushSize(progress);
                break;
            case R.id.opacity_bar:
                // Opacity never goes below 10. For example, dragging to 3 resets the bar to 10,
                // which re-enters this method with 10; setProgress(10) there changes nothing, so
                // the recursion stops and 10 is stored.
                if(progress <= 10) {
                    progress = 10;
                    seekBar.setProgress(progress);
                }
                preferences.setOpacity(progress);
                preview.setOpacity(progress);
                drawingView.setOpacity(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group's check is cleared, changes nothing.
        switch (checkedId) {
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
        }
    }
}

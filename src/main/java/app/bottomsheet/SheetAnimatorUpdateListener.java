/*
 * Feeds each frame of a float animation into the bottom sheet's shape drawable as its
 * interpolation, so the sheet's shape redraws as the animation runs. The drawable is read from the
 * behavior on every frame, and frames are dropped while it is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ob.MaterialShapeDrawable;
import ob.MaterialShapeState;

public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public SheetAnimatorUpdateListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other animated value type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.sheet.d;
        if (materialShapeDrawable != null) {
            MaterialShapeState materialShapeState = materialShapeDrawable.c;
            // Equal values are skipped so the drawable is not invalidated when the animation has
            // not moved.
            if (materialShapeState.interpolation != floatValue) {
                materialShapeState.interpolation = floatValue;
                materialShapeDrawable.g = true;
                materialShapeDrawable.invalidateSelf();
            }
        }
    }
}

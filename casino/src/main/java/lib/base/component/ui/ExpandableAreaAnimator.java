package lib.base.component.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens a collapsed area to its content height or closes an open one to 0, then tells the caller.
 * The item view is measured at its width so the area's height is that of its content there.
 */
public class ExpandableAreaAnimator {

    /** Told once the area has finished sliding. */
    public interface OnSlideEnd {
        void onEnd();
    }

    private final View area;
    private final View itemView;
    private long animationDuration;

    public ExpandableAreaAnimator(View area, View itemView) {
        this.area = area;
        this.itemView = itemView;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void slideArea(OnSlideEnd onEnd) {
        boolean open = area.getLayoutParams().height != 0;
        area.measure(View.MeasureSpec.makeMeasureSpec(itemView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = ValueAnimator.ofInt(open ? area.getHeight() : 0, open ? 0 : area.getMeasuredHeight());
        animator.addUpdateListener(animation -> {
            area.getLayoutParams().height = (int) animation.getAnimatedValue();
            area.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                area.getLayoutParams().height = open ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
                area.requestLayout();
                onEnd.onEnd();
            }
        });
        animator.setDuration(animationDuration);
        animator.start();
    }
}

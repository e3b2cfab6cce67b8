package app.shared.component.ui.featured;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Puts the featured slider back on the pod it showed first before its state was saved. */
public class SnapPositionAdjuster {
    public void compensateScrollAfterRestoreState(LinearLayoutManager layoutManager, int firstVisiblePosition) {
        if (firstVisiblePosition >= 0) layoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
    }
}

package app.shared.component.focus;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps a list item in sight when one of its views takes focus (keyboard or accessibility navigation). */
public final class FocusScrollers {
    private FocusScrollers() {
    }

    /** When the view gains focus, the list that holds the item scrolls to it. */
    public static void setOnFocusChangeScroller(final RecyclerView.ViewHolder holder, View view) {
        view.setOnFocusChangeListener((focused, hasFocus) -> {
            ViewParent parent = holder.itemView.getParent();
            int position = holder.getAdapterPosition();
            if (hasFocus && parent instanceof RecyclerView && position != RecyclerView.NO_POSITION) {
                ((RecyclerView) parent).smoothScrollToPosition(position);
            }
        });
    }
}

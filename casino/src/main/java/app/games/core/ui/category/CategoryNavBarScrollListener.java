package app.games.core.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides the categories nav bar up out of sight as the grid scrolls down, and back as it scrolls
 * up (translationY between minus its height and 0).
 */
public class CategoryNavBarScrollListener extends RecyclerView.OnScrollListener {
    private final View navBar;
    private final View header;

    public CategoryNavBarScrollListener(View navBar) {
        this(navBar, null, null);
    }

    /** A topic's page: its header sits under the bar and moves with it. */
    public CategoryNavBarScrollListener(View navBar, View header, RecyclerView recyclerView) {
        this.navBar = navBar;
        this.header = header;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float translation = Math.max(-navBar.getHeight(), Math.min(0, navBar.getTranslationY() - dy));
        navBar.setTranslationY(translation);
        if (header != null) header.setTranslationY(navBar.getHeight() + translation);
    }
}

package app.games.core.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides the categories nav bar up out of sight as the grid scrolls down, and back as it scrolls
 * up (translationY between minus its height and 0).
 */
public class CategoryNavBarScrollListener extends RecyclerView.OnScrollListener {
    private final View navBar;

    public CategoryNavBarScrollListener(View navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float translation = Math.max(-navBar.getHeight(), Math.min(0, navBar.getTranslationY() - dy));
        navBar.setTranslationY(translation);
    }
}

package app.games.core.ui.failure;

import com.calbeza.component.components.categories.CategoryUpdate;
import com.calbeza.component.components.categories.UIEventMessage_CategoryUpdate;
import com.calbeza.orchestrator.feeds.CategoryGames;

import app.shared.core.ui.failtoload.FailToLoadBase;

/**
 * The fail-to-load view over a category page whose games could not be fetched (its arguments
 * are the failure's bundle, naming the category): retry asks the category's games again.
 */
public class ChildFailFragment extends FailToLoadBase {

    @Override
    protected void onRetry() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
        new UIEventMessage_CategoryUpdate<>(new CategoryUpdate<>(CategoryUpdate.Event.CONNECTIVITY_FAIL_RETRY,
                CategoryGames.getURLFriendlyName(getArguments())));
    }
}

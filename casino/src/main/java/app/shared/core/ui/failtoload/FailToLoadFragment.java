package app.shared.core.ui.failtoload;

import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_WebViewError;
import com.calbeza.component.uiEvents.UIEventMessageType;

/** The web views' fail-to-load view: retry reloads the page (the web view clears this view). */
public class FailToLoadFragment extends FailToLoadBase {

    @Override
    protected void onRetry() {
        new UIEventMessage_WebViewError(UIEventMessageType.CONNECTIVITY_FAIL_RETRY);
    }
}

package com.calbeza.orchestrator.dependencies;

import androidx.fragment.app.FragmentManager;

import com.calbeza.component.interfaces.PresentationLayer;
import com.calbeza.orchestrator.feeds.Mars;

/**
 * Opens the target of a deep link: the link a Mars lookup answered (its app URL, else its web
 * URL) is kept as pending and opened at once; a pending link is opened when the activity asks.
 */
public class DeepLinkHandler {
    private String pendingLink;

    public void handleMars(Mars mars, PresentationLayer presentationLayer, FragmentManager fragmentManager) {
        if (mars == null) return;
        pendingLink = mars.getAppUrl() != null ? mars.getAppUrl() : mars.getWebUrl();
        handlePendingDeepLink(presentationLayer, fragmentManager);
    }

    public void handlePendingDeepLink(PresentationLayer presentationLayer, FragmentManager fragmentManager) {
        if (pendingLink == null) return;
        String link = pendingLink;
        pendingLink = null;
        presentationLayer.showInAppBrowserScreen(link);
    }
}

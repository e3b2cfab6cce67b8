package com.calbeza.orchestrator.dependencies;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.calbeza.component.components.categories.CategoriesPageFragment;
import com.calbeza.component.components.navigation.BottomNavBarFragment;
import com.calbeza.component.interfaces.PresentationLayer;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.Mars;

import java.net.URI;

/**
 * Opens the target of a deep link that a Mars lookup answered, once the main screen is up (until
 * then it stays pending): an app URL carrying the screens' own arguments (CATEGORY_NAME, GAME_ID,
 * TOPIC_ID) opens the Games tab on them in the home page's children; else the web URL, resolved
 * against the server root, opens in the in-app browser as a deep link; one that is no URI is
 * dropped with a log line.
 */
public class DeepLinkHandler {
    private static final String TAG = "DeepLinkHandler";
    private static final String[] ARGUMENTS = {"CATEGORY_NAME", "GAME_ID", "TOPIC_ID"};
    private Mars pending;

    public void handleMars(Mars mars, PresentationLayer presentationLayer, FragmentManager fragmentManager) {
        if (mars == null) return;
        pending = mars;
        handlePendingDeepLink(presentationLayer, fragmentManager);
    }

    /** fragmentManager holds the home page's children (its bottom bar) once the main screen is up. */
    public void handlePendingDeepLink(PresentationLayer presentationLayer, FragmentManager fragmentManager) {
        if (pending == null || fragmentManager.findFragmentByTag(BottomNavBarFragment.TAG) == null) return;
        Mars mars = pending;
        pending = null;
        Uri appUrl = Uri.parse(mars.getAppUrl() != null ? mars.getAppUrl() : "");
        Bundle arguments = new Bundle();
        for (String name : ARGUMENTS) {
            if (appUrl.getQueryParameter(name) != null) arguments.putString(name, appUrl.getQueryParameter(name));
        }
        // The topics list is the Games tab's "More" page.
        if (arguments.containsKey("TOPIC_ID") && !arguments.containsKey("CATEGORY_NAME")) arguments.putString("CATEGORY_NAME", "More");
        if (!arguments.isEmpty()) {
            CategoriesPageFragment games = new CategoriesPageFragment();
            games.setArguments(arguments);
            games.getShowFragmentTransaction(fragmentManager.beginTransaction()).commit();
        } else if (mars.getWebUrl() != null) {
            try {
                URI root = URI.create(AppDep.getDep().getClientConstantsProvider().getBaseHelpURL()).resolve("/");
                presentationLayer.showInAppBrowserScreen(root.resolve(mars.getWebUrl()).toString(), true);
            } catch (IllegalArgumentException notAUri) {
                Log.w(TAG, "deep link dropped, its web URL is no URI: " + mars.getWebUrl());
            }
        }
    }
}

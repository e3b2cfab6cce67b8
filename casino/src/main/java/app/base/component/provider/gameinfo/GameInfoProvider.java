package app.base.component.provider.gameinfo;

import android.os.Bundle;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.component.providers.EnabledFeaturesProvider;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;

/**
 * What the Eight Immortals game-info page needs: its game (by its position among the known games,
 * in game-id order), the images' root, whether play is allowed here, and analytics.
 */
public class GameInfoProvider {
    public static final String BUNDLE_KEY_GAME_POSITION = "BUNDLE_KEY_GAME_POSITION";

    private GamesDictionary gamesDictionary;

    private static AppComponentHolder holder() {
        return AppComponentHolder.getComponentDep();
    }

    /** The game at the arguments' position; none when the position is missing or past the games. */
    public void setGamesDictionary(Bundle arguments) {
        gamesDictionary = null;
        if (arguments == null) return;
        List<GamesDictionary> games = new ArrayList<>(holder().getGamesDictionaryProvider().getGamesDictionaries().values());
        int position = arguments.getInt(BUNDLE_KEY_GAME_POSITION, -1);
        if (position >= 0 && position < games.size()) gamesDictionary = games.get(position);
    }

    public GamesDictionary getGamesDictionary() {
        return gamesDictionary;
    }

    public String getRootImagePath() {
        return holder().getClientConstantsInterface().getCdnUrl();
    }

    public ImageProvider imageProviderInterface() {
        return holder().getImageProviderInterface();
    }

    /** With perimeter checks on, play is allowed once the start-up checks (location among them) have passed. */
    public boolean isWithinPerimeter() {
        return !holder().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.PERIMETER_CHECKS)
                || holder().getOrchestratorInterface().hasPipelineCompleted();
    }

    /** Progress (the error screen) shows while there is no game to show. */
    public boolean shouldShowProgress() {
        return gamesDictionary == null;
    }

    public void tagGame(String eventTag) {
        holder().getAnalyticsHandler().tagGame(eventTag, gamesDictionary);
    }

    public void shutdown() {
        gamesDictionary = null;
    }
}

package core.component.shared.modules.favourites;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.favourites.FavouritesUiUpdate;
import com.calbeza.component.components.favourites.UIEventMessage_FavouritesUiUpdate;
import com.calbeza.component.components.favourites.UIEventMessage_FavouritesUpdate;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.search.PartialGameDictionary;
import com.calbeza.component.components.search.PartialGamesDictionary;
import com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated;
import com.calbeza.component.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.component.AppComponentHolder;
import app.shared.component.DrawableIds;

/**
 * The player's favourite games, kept on the device (their tokens, in the order added). A change
 * posts UIEventMessage_FavouritesUpdate; hearing one, this tells the favourites page to re-read
 * (UIEventMessage_FavouritesUiUpdate NOTIFY_DATASET_CHANGED).
 */
public class FavouritesProvider {
    private static final String PREFERENCES = "favourites";
    private static final String KEY_GAME_TOKENS = "gameTokens";
    /** Where the favourite icon goes in the add-to-favourites text. */
    private static final String ICON_MARKER = "%1$s";

    private SharedPreferences preferences() {
        return AppComponentHolder.getComponentDep().getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private List<String> getGameTokens() {
        String tokens = preferences().getString(KEY_GAME_TOKENS, "");
        return tokens.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(tokens.split(",")));
    }

    /**
     * The favourite games in the order they were added: their details where a feed sent them, else
     * their entry in the games list (asked for while it isn't held; its answer refreshes the page).
     */
    public List<GamesDictionary> getFavouriteGames() {
        List<GamesDictionary> games = new ArrayList<>();
        for (String token : getGameTokens()) {
            GamesDictionary game = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken(token);
            if (game == null) game = fromGamesList(token);
            if (game != null) games.add(game);
        }
        return games;
    }

    private static GamesDictionary fromGamesList(String token) {
        PartialGamesDictionary list = AppComponentHolder.getComponentDep().getSearchProvider().getPartialGamesDictionary();
        if (list == null || list.partialGameDictionaryList == null) return null;
        for (PartialGameDictionary entry : list.partialGameDictionaryList) {
            if (!token.equals(entry.getGameToken())) continue;
            GamesDictionary game = new GamesDictionary();
            game.gameId = entry.getGameId();
            game.gameToken = token;
            game.gameName = entry.getGameName();
            if (entry.getImagePath() != null) game.imagePath = entry.getImagePath();
            return game;
        }
        return null;
    }

    public boolean hasFavourites() {
        return !getFavouriteGames().isEmpty();
    }

    public boolean isFavourite(GamesDictionary game) {
        return getGameTokens().contains(game.gameToken);
    }

    /** Adds the game to the favourites or removes it, and tags the tap. */
    public void setFavourite(GamesDictionary game, boolean favourite) {
        List<String> tokens = getGameTokens();
        tokens.remove(game.gameToken);
        if (favourite) tokens.add(game.gameToken);
        preferences().edit().putString(KEY_GAME_TOKENS, TextUtils.join(",", tokens)).apply();
        Map<String, String> attributes = new HashMap<>();
        attributes.put(AnalyticsTags.AttributeKeys.GAME_TOKEN.toString(), game.gameToken);
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent((favourite ? AnalyticsTags.Events.ADD_FAVOURITES_TAPPED
                : AnalyticsTags.Events.REMOVE_FAVOURITES_TAPPED).toString(), attributes);
        new UIEventMessage_FavouritesUpdate(UIEventMessageType.FAVOURITES_UPDATE);
    }

    /** The text with the favourite icon in place of its marker. */
    public CharSequence getAddToFavouritesText(String text) {
        int at = text.indexOf(ICON_MARKER);
        if (at < 0) return text;
        SpannableStringBuilder withIcon = new SpannableStringBuilder(text);
        Drawable icon = ContextCompat.getDrawable(AppComponentHolder.getComponentDep().getAppContext(), DrawableIds.favourite_icon);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        withIcon.setSpan(new ImageSpan(icon), at, at + ICON_MARKER.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return withIcon;
    }

    public String getAnalyticsFavouritesScreenTag() {
        return AnalyticsTags.Screens.FAVOURITES.toString();
    }

    /** After the search provider has taken the games list in (a lower priority), the page re-reads. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onEventMessage(UIEventMessage_PartialGamesContentUpdated update) {
        new UIEventMessage_FavouritesUiUpdate<>(new FavouritesUiUpdate<>(FavouritesUiUpdate.Event.NOTIFY_DATASET_CHANGED, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_FavouritesUpdate update) {
        new UIEventMessage_FavouritesUiUpdate<>(new FavouritesUiUpdate<>(FavouritesUiUpdate.Event.NOTIFY_DATASET_CHANGED, null));
    }
}

package app.games.core.ui.featured;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.gamepod.GamesDictionary;

import java.util.ArrayList;
import java.util.List;

/** The row of a category's featured games at the top of its page. */
public class FeaturedRowItem implements AdapterItem {
    public final List<GamesDictionary> games = new ArrayList<>();

    public void onDataSetChanged(List<GamesDictionary> featuredGames) {
        games.clear();
        games.addAll(featuredGames);
    }
}

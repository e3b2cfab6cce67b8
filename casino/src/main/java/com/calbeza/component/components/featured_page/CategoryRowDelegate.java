/*
 * Binds the game-category rows of a RecyclerView page. Each CategoryRowItem turns its category's
 * game ids into GamesDictionary entries when it is built. onBindViewHolder shows the title, the
 * jackpot line and a nested horizontal adapter of game pods. JackpotLine holds the amounts
 * TextView's tag. It follows the jackpots provider only while that view is attached to a window,
 * and a rebind stops the line a recycled view held before.
 */
package com.calbeza.component.components.featured_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.gamepod.TileSize;
import com.calbeza.component.components.jackpot_slider.JackpotSliderGamepodViewHolder;
import com.calbeza.component.components.jackpot_slider.JackpotsOfSliderInterface;
import com.calbeza.component.feeds.CuratedCategory;
import com.calbeza.component.feeds.JackpotCategory;
import com.calbeza.component.ui.gamepod.GamePodViewHolder;
import com.calbeza.notabene.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;

/**
 * A game category of the Featured tab: its title and a horizontal row of its games' pods; a
 * jackpot slider's row shows square jackpot tiles under its three jackpots' current amounts, kept
 * up to date while the row is shown.
 */
class CategoryRowDelegate extends DelegateAdapter<List<AdapterItem>> {

    /** A curated or jackpot category with its games. */
    static class CategoryRowItem implements AdapterItem {
        /**
         * Null for jackpot rows; the bind then hides the title view.
         */
        final String title;
        /**
         * Medium when the category gives no size.
         */
        final TileSize tileSize;
        /**
         * Null for curated rows. When it is set, the row gets jackpot pod holders, the dark strip
         * and the amounts line.
         */
        final JackpotCategory jackpot;
        /**
         * Filled only in the constructor. Ids that are not in the games dictionary are skipped, so
         * ids [5, 9, 12] with only 5 and 12 known give two pods in that order. A known id that
         * repeats adds its game twice.
         */
        final List<GamesDictionary> games = new ArrayList<>();

        CategoryRowItem(String title, TileSize tileSize, JackpotCategory jackpot, List<Integer> gameIds) {
            this.title = title;
            this.tileSize = tileSize == null ? TileSize.Medium : tileSize;
            this.jackpot = jackpot;
            // The dictionary is read once, so games that arrive later are missing until the row
            // items are built again.
            Map<Integer, GamesDictionary> known = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGamesDictionaries();
            // A category with no id list gives a row with no pods.
            for (Integer id : gameIds == null ? new ArrayList<Integer>() : gameIds) {
                if (known.containsKey(id)) games.add(known.get(id));
            }
        }

        static CategoryRowItem of(CuratedCategory category) {
            return new CategoryRowItem(category.getDescription(), category.getTileSize(), null, category.getGameIds());
        }

        static CategoryRowItem of(JackpotCategory category) {
            // Jackpot rows always use Small tiles and have no title.
            return new CategoryRowItem(null, TileSize.Small, category, category.getGameIds());
        }
    }

    @Override
    public boolean isForViewType(List<AdapterItem> items, int position) {
        return items.get(position) instanceof CategoryRowItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.category_row, parent, false);
        RecyclerView games = row.findViewById(IdIds.categoryRowGames);
        // The layout manager is set once for each row view. The nested adapter, by contrast, is
        // replaced on every bind.
        games.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A bare holder: the views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(List<AdapterItem> items, final ItemClickListener listener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        final CategoryRowItem item = (CategoryRowItem) items.get(position);
        TextView title = holder.itemView.findViewById(IdIds.categoryRowTitle);
        title.setVisibility(item.title == null ? View.GONE : View.VISIBLE);
        title.setText(item.title);
        final TextView amounts = holder.itemView.findViewById(IdIds.categoryRowJackpots);
        amounts.setVisibility(item.jackpot == null ? View.GONE : View.VISIBLE);
        // Called on every bind, even when there is no jackpot. A recycled row that showed a
        // jackpot category therefore stops that line's listeners.
        JackpotLine.show(amounts, item.jackpot);
        // Jackpot pods title their games in the jackpot yellow, which reads on the page's dark, not on the light strip.
        holder.itemView.findViewById(IdIds.categoryRowGames).setBackgroundColor(item.jackpot != null ? 0xFF0E1A14 : 0xFFEEEEEE);
        ((RecyclerView) holder.itemView.findViewById(IdIds.categoryRowGames)).setAdapter(new RecyclerView.Adapter<GamePodViewHolder>() {
            @Override
            public GamePodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View pod = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.game_pod_item, parent, false);
                // The pod type is fixed per nested adapter. Because a new adapter is built for
                // each bind, a holder made for a jackpot row is never reused in a curated row.
                return item.jackpot != null ? new JackpotSliderGamepodViewHolder(pod) : new GamePodViewHolder(pod);
            }

            @Override
            public void onBindViewHolder(GamePodViewHolder pod, final int index) {
                GamesDictionary game = item.games.get(index);
                // A click passes the whole row's game list, wrapped with Parcels, together with
                // the index in that list. The game-info page can then page through the game's
                // neighbours.
                pod.bind(game, view -> {
                    Bundle extras = new Bundle();
                    extras.putParcelable(ItemClickListener.BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER, Parcels.wrap(item.games));
                    listener.onItemClick(game, index, extras);
                }, index, item.games.size(), item.tileSize);
                pod.initJackpots(game);
            }

            @Override
            public int getItemCount() {
                // Counts only the games that resolved in the constructor, not the category's raw
                // ids.
                return item.games.size();
            }
        });
    }

    /** The slider's three jackpots under their names, refreshed whenever the jackpots change while shown. */
    private static class JackpotLine implements JackpotsOfSliderInterface.OnJackpotsChangedListener, View.OnAttachStateChangeListener {
        /**
         * Looked up once for each line; stop and the attach callbacks register and unregister on
         * this same provider.
         */
        private final JackpotsOfSliderInterface jackpots = AppComponentHolder.getComponentDep().getJackpotsProvider();
        private final TextView amounts;
        private final JackpotCategory jackpot;

        JackpotLine(TextView amounts, JackpotCategory jackpot) {
            this.amounts = amounts;
            this.jackpot = jackpot;
        }

        /** Replaces the line the view showed before, if any. */
        static void show(TextView amounts, JackpotCategory jackpot) {
            // Removes the old line's attach listener and provider listener. A recycled view then
            // stops updating for its previous category, and the provider drops the old line.
            if (amounts.getTag() instanceof JackpotLine) ((JackpotLine) amounts.getTag()).stop();
            // The tag is cleared even when no new jackpot comes, so the next show finds nothing to
            // stop.
            amounts.setTag(null);
            if (jackpot == null) return;
            JackpotLine line = new JackpotLine(amounts, jackpot);
            amounts.setTag(line);
            amounts.addOnAttachStateChangeListener(line);
            // An attached view registers with the provider at once. A detached view only gets its
            // text now, and registration waits for onViewAttachedToWindow.
            if (amounts.isAttachedToWindow()) line.onViewAttachedToWindow(amounts);
            else line.update();
        }

        void update() {
            // Fills the string resource with name and amount pairs in the order large, medium,
            // small, all for this category's id.
            amounts.setText(amounts.getContext().getString(StringIds.jackpot_amounts,
                    jackpot.getLargeJackpot(), jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.LARGE, jackpot.getId()),
                    jackpot.getMediumJackpot(), jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.MEDIUM, jackpot.getId()),
                    jackpot.getSmallJackpot(), jackpots.getJackpotResult(JackpotsOfSliderInterface.JackpotSize.SMALL, jackpot.getId())));
        }

        void stop() {
            amounts.removeOnAttachStateChangeListener(this);
            jackpots.removeJackpotsChangedListener(this);
        }

        @Override
        public void onJackpotsUpdated() {
            // Goes through the view's post, so setText runs on the view's thread whichever thread
            // calls the listener.
            amounts.post(this::update);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // Registered again on each attach, because each detach removes it.
            jackpots.addOnJackpotsChangedListener(this);
            update();  // jackpots that came while the row was detached
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // The attach listener stays, so when the row is attached again it resumes updates.
            jackpots.removeJackpotsChangedListener(this);
        }
    }
}

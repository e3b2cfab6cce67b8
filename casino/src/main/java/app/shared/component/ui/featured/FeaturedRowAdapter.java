/*
 * Binds the featured games into an endless-looking horizontal row by reporting LOOPS copies of the
 * list and mapping each adapter position back onto the real list with a remainder. Binding loads
 * the pod's image from the CDN base URL joined to the game's image path. It also sets a click
 * listener that reports the real index, not the adapter position, along with the whole list and an
 * infinite-scroll flag.
 */
package app.shared.component.ui.featured;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.notabene.Parcels;

import java.util.List;

import app.shared.component.AppComponentHolder;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/**
 * The endless featured slider's pods: the featured games repeated LOOPS times, so the row scrolls
 * on in both directions from its middle. A tap tells the listener the game, its real position and
 * the games (wrapped, endless).
 */
public class FeaturedRowAdapter extends RecyclerView.Adapter<FeaturedRowAdapter.PodViewHolder> {
    /**
     * With 5 games the adapter reports 5 × 1000 = 5000 positions, and position p shows game p % 5,
     * so position 2637 shows game 2.
     */
    static final int LOOPS = 1000;

    private final List<GamesDictionary> games;
    private final ItemClickListener itemClickListener;
    private SnapPositionAdjuster snapPositionAdjuster;

    public FeaturedRowAdapter(List<GamesDictionary> games, ItemClickListener itemClickListener) {
        this.games = games;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The count of distinct games, which callers need to turn an adapter position into a game
     * index; getItemCount is this times LOOPS.
     */
    public int getRealItemCount() {
        return games.size();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 here, so onBindViewHolder is never called and the remainder below
        // never divides by zero.
        return games.size() * LOOPS;
    }

    public void setSnapPositionAdjuster(SnapPositionAdjuster snapPositionAdjuster) {
        this.snapPositionAdjuster = snapPositionAdjuster;
    }

    @Override
    public PodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PodViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.featured_pod, parent, false));
    }

    @Override
    public void onBindViewHolder(PodViewHolder holder, int position) {
        final int realPosition = position % games.size();
        final GamesDictionary game = games.get(realPosition);
        holder.title.setText(game.gameName);
        AppComponentHolder component = AppComponentHolder.getComponentDep();
        // The CDN base and the image path are joined with no separator added, so one of them must
        // supply the slash.
        component.getImageProviderInterface().loadImage(component.getClientConstantsInterface().getCdnUrl() + game.imagePath,
                DrawableIds.pod_border, holder.image, ImageProvider.sourceCallback(FeaturedRowAdapter.class.getSimpleName()));
        holder.itemView.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            // The listener gets the full list wrapped with Parcels, not only the tapped game,
            // together with a flag marking the row as infinite.
            extras.putParcelable(ItemClickListener.BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER, Parcels.wrap(games));
            extras.putBoolean(ItemClickListener.BUNDLE_KEY_INFINITE_SCROLL, true);
            itemClickListener.onItemClick(game, realPosition, extras);
        });
    }

    /** One featured game's pod. */
    public static class PodViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        PodViewHolder(View view) {
            super(view);
            image = view.findViewById(IdIds.featuredPodImage);
            title = view.findViewById(IdIds.featuredPodTitle);
        }
    }
}

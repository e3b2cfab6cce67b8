package com.calbeza.component.components.gameinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.notabene.Parcels;

import app.shared.component.AppComponentHolder;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/**
 * The game-info page shown over the main screens: the game's large image, name and description,
 * its lines, reels and minimum bet in GameInfoCircles, the favourite icon, and Play (or "coming
 * soon"). Play opens the game through the presentation layer and tags it for analytics.
 */
public class GameInfoFragment extends BaseFragment implements ModuleScreen {
    public static final String TAG = GameInfoFragment.class.getCanonicalName();

    /** The page for the game, which travels wrapped under "DataObject". */
    public static GameInfoFragment newInstance(GamesDictionary game) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseFeedData.DATA_OBJECT, Parcels.wrap(game));
        GameInfoFragment fragment = new GameInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.game_info;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        return transaction.add(IdIds.mainContainer, this, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page takes no events; it shows its arguments' game.
        setRegisterForEvents(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GamesDictionary game = Parcels.unwrap(requireArguments().getParcelable(BaseFeedData.DATA_OBJECT));
        AppComponentHolder holder = AppComponentHolder.getComponentDep();
        holder.getImageProviderInterface().loadImage(holder.getClientConstantsInterface().getCdnUrl() + game.largeImagePath,
                DrawableIds.pod_border, (ImageView) view.findViewById(IdIds.gameInfoImageView), ImageProvider.sourceCallback(TAG));
        ((TextView) view.findViewById(IdIds.gameInfoTitle)).setText(game.gameName);
        ((TextView) view.findViewById(IdIds.gameInfoDescription)).setText(game.description);
        ((GameInfoCircle) view.findViewById(IdIds.gameInfoCircleLines)).setPoints(game.lines);
        ((GameInfoCircle) view.findViewById(IdIds.gameInfoCircleReels)).setPoints(game.reels);
        ((GameInfoCircle) view.findViewById(IdIds.gameInfoCircleMinBet)).setPoints(game.minimumBet);

        // The favourite icon adds the game to the Favourites tab or takes it off.
        View favourite = view.findViewById(IdIds.gameInfoFavourite);
        favourite.setSelected(holder.getFavouritesProvider().isFavourite(game));
        favourite.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            holder.getFavouritesProvider().setFavourite(game, v.isSelected());
        });
        View play = view.findViewById(IdIds.buttonPlay);
        play.setVisibility(game.isComingSoon ? View.GONE : View.VISIBLE);
        view.findViewById(IdIds.textViewComingSoon).setVisibility(game.isComingSoon ? View.VISIBLE : View.GONE);
        play.setOnClickListener(v -> {
            getPresentationLayer().presentGame(game, false);
            holder.getAnalyticsHandler().tagGame(AnalyticsTags.Events.PLAY_BUTTON_TAPPED.getTag(), game);
        });
    }
}

/*
 * Builds the home page's Featured tab as a RecyclerView whose rows are the shared rows list. Bus
 * events are queued with addToUIEventQueue and drained in uiReadyToBeUpdated. A games home page
 * update rebuilds the rows through buildRows, a NOTIFY_DATASET_CHANGED command refreshes the
 * adapter, and a network failure shows the child FailToLoad view. The promo header and featured
 * slider delegates keep their last holder for onSaveInstanceState. They also hold the restored
 * state until their row binds again.
 */
package com.calbeza.component.components.featured_page;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.components.featured_slider.FeaturedRowViewHolder;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.promo_header.PromoHeaderRowViewHolder;
import com.calbeza.component.components.promo_header.PromotionsPagePod;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.CuratedCategory;
import com.calbeza.component.feeds.GameCategory;
import com.calbeza.component.feeds.GamesHomePageData;
import com.calbeza.component.feeds.JackpotCategory;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.orchestrator.feeds.Jackpots;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.Parcels;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.games.core.ui.category.NativeFooterHelper;
import app.games.core.ui.footer.FooterDelegate;
import app.games.core.ui.footer.NativeFooterItem;
import app.shared.component.ui.featured.FeaturedRowAdapter;
import app.shared.core.ui.failtoload.FailToLoadBase;

/**
 * The home page's Featured tab: the rows built from the games home page feed, top to bottom the
 * promo header strip, the endless featured slider, the game categories (curated and jackpot
 * sliders) and the core content's footer. A game opens its
 * game-info page; the rows' scroll positions survive the page's state.
 */
public class FeaturedPageFragment extends BaseFragment implements ModuleScreen, DataSetProvider, ItemClickListener {
    /**
     * Serves as the module tag, as the fragment tag in the replace transaction and as the tag
     * given to the footer item.
     */
    public static final String TAG = FeaturedPageFragment.class.getCanonicalName();
    /**
     * Keys of the two row states in the saved instance state.
     */
    private static final String STATE_PROMO_HEADER = "STATE_PROMO_HEADER", STATE_FEATURED_ROW = "STATE_FEATURED_ROW";

    /**
     * getDataSet returns this same list, so the adapter sees each rebuild once it is notified.
     */
    private final List<AdapterItem> rows = new ArrayList<>();
    /**
     * Kept as fields, unlike the category delegate, because saving and restoring state go through
     * their holders.
     */
    private final PromoHeaderDelegate promoHeaderDelegate = new PromoHeaderDelegate();
    private final FeaturedSliderDelegate featuredSliderDelegate = new FeaturedSliderDelegate();
    /**
     * Null until onViewCreated, which is why buildRows checks it before notifying.
     */
    private PageRecyclerAdapter adapter;

    /** The promo header strip's row. */
    public static class PromoHeaderItem implements AdapterItem {
        public final List<PromotionsPagePod> pods;

        PromoHeaderItem(List<PromotionsPagePod> pods) {
            this.pods = pods;
        }
    }

    /** The endless featured slider's row. */
    public static class FeaturedSliderItem implements AdapterItem {
        public final List<GamesDictionary> games;

        FeaturedSliderItem(List<GamesDictionary> games) {
            this.games = games;
        }
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.featured_page;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        // Replaces whatever the home screen's child container shows.
        return transaction.replace(IdIds.homeScreenChildContainer, this, TAG);
    }

    @Override
    public List<? extends AdapterItem> getDataSet() {
        return rows;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored state is only parked here. Each delegate applies it the next time its row
        // binds, because no holder exists yet.
        if (savedInstanceState != null) {
            promoHeaderDelegate.pendingState = savedInstanceState.getBundle(STATE_PROMO_HEADER);
            featuredSliderDelegate.pendingState = savedInstanceState.getBundle(STATE_FEATURED_ROW);
        }
        // The fragment is passed twice, since it implements both DataSetProvider and
        // ItemClickListener.
        adapter = new PageRecyclerAdapter(this, this);
        adapter.delegatesManager.addDelegate(ViewHolderType.PROMO_HEADER_ROW, promoHeaderDelegate);
        adapter.delegatesManager.addDelegate(ViewHolderType.FEATURED_ROW, featuredSliderDelegate);
        // A fresh delegate for each view, as it holds no state of its own.
        adapter.delegatesManager.addDelegate(ViewHolderType.HORIZONTAL_CATEGORY_SLIDER, new CategoryRowDelegate());
        adapter.delegatesManager.addDelegate(ViewHolderType.FOOTER, (DelegateAdapter) new FooterDelegate());
        RecyclerView list = view.findViewById(IdIds.featuredPageRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The feed is requested only when no rows are held. A view created again after rows were
        // built reuses them without a new request.
        list.setAdapter(adapter);
        // The page asks for its feed; the answer builds the rows.
        if (rows.isEmpty()) GamesHomePage.sendRequestMessage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState always returns a Bundle, which is empty if its row never bound.
        outState.putBundle(STATE_PROMO_HEADER, promoHeaderDelegate.saveState());
        outState.putBundle(STATE_FEATURED_ROW, featuredSliderDelegate.saveState());
    }

    @Subscribe
    public void onGamesHomePage(UIEventMessage_GamesHomePageContentUpdate message) {
        // Bus events are not handled here. They wait in the queue until uiReadyToBeUpdated drains
        // them, in arrival order.
        addToUIEventQueue(message);
    }

    @Subscribe
    public void onFeaturedPageUpdate(UIEventMessage_FeaturedPageUpdate<?> message) {
        // Queued like the home page updates; uiReadyToBeUpdated tells refresh commands from
        // failure commands.
        addToUIEventQueue(message);
    }

    /** The games home page feed failed: the page shows its fail-to-load view. */
    @Subscribe
    public void onFailure(com.calbeza.orchestrator.uiEvents.UIEventMessage_Present failure) {
        // Present messages of any other type are ignored here.
        if (failure.getUIEventType() == com.calbeza.orchestrator.uiEvents.UIEventMessageType.NETWORK_REQUEST_FAILURE_GAMES_HOMEPAGE) {
            new UIEventMessage_FeaturedPageUpdate<>(new FeaturedPageUpdate(FeaturedPageUpdate.Event.NETWORK_REQUEST_FAILURE));
        }
    }

    /** The page's fail-to-load view: retry asks for the games home page again. */
    public static class FailToLoad extends FailToLoadBase {
        @Override
        protected void onRetry() {
            // The fail view removes itself before asking again, so it is gone while the new
            // request runs.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            GamesHomePage.sendRequestMessage();
        }
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue in one call. Every event, handled or not, is also passed to the
        // base class's uiReadyToBeUpdated.
        while (hasUIEvents()) {
            UIEvent event = getUiEvent();
            // The feed arrives as a Bundle that holds a Parcels-wrapped GamesHomePageData under
            // DATA_OBJECT. A home page update with any other data is skipped.
            if (event.getUIEventType() == UIEventMessageType.GAMES_HOME_PAGE_UPDATED && event.getDataObject() instanceof Bundle) {
                buildRows(Parcels.unwrap(((Bundle) event.getDataObject()).getParcelable(BaseFeedData.DATA_OBJECT)));
            } else if (event instanceof UIEventMessage_FeaturedPageUpdate
                    && ((UIEventMessage_FeaturedPageUpdate<?>) event).getFeaturedPageUpdateCommand().event == FeaturedPageUpdate.Event.NOTIFY_DATASET_CHANGED) {
                adapter.notifyDataSetChanged();
            } else if (event instanceof UIEventMessage_FeaturedPageUpdate
                    && ((UIEventMessage_FeaturedPageUpdate<?>) event).getFeaturedPageUpdateCommand().event == FeaturedPageUpdate.Event.NETWORK_REQUEST_FAILURE) {
                getPresentationLayer().showChildFailToLoad(FailToLoad.class, getChildFragmentManager());
            }
            super.uiReadyToBeUpdated(event);
        }
    }

    private void buildRows(GamesHomePageData data) {
        // Every feed rebuilds all rows, in the order promo header, featured slider, categories,
        // footer. Each row is added only when it has content.
        rows.clear();
        if (data.headerPromotionsDictionary != null && data.headerPromotionsDictionary.getPromotionsPagePodList() != null
                && !data.headerPromotionsDictionary.getPromotionsPagePodList().isEmpty()) {
            rows.add(new PromoHeaderItem(data.headerPromotionsDictionary.getPromotionsPagePodList()));
        }
        // The featured row is taken from all known games dictionaries, not from this feed.
        List<GamesDictionary> featured = GamesDictionary.Companion.getFeaturedGamepods(new ArrayList<>(
                AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGamesDictionaries().values()));
        if (!featured.isEmpty()) rows.add(new FeaturedSliderItem(featured));
        // Dual-drop rows and scheduled games (features off in this market) have no row here.
        for (GameCategory category : data.getGameCategories()) {
            // Categories of any other type get no row.
            if (category instanceof CuratedCategory) rows.add(CategoryRowDelegate.CategoryRowItem.of((CuratedCategory) category));
            else if (category instanceof JackpotCategory) rows.add(CategoryRowDelegate.CategoryRowItem.of((JackpotCategory) category));
        }
        // The jackpot rows' amounts come from the jackpots feed, asked for while none is held.
        if (data.jackpotSliderList != null && !data.jackpotSliderList.isEmpty()
                && !AppComponentHolder.getComponentDep().getJackpotsProvider().shouldShowJackpots()) Jackpots.sendRequestMessage();
        if (NativeFooterHelper.hasNativeFooter()) {
            rows.add(new NativeFooterItem(NativeFooterHelper.getNativeFooter(), NativeFooterHelper.getHelpLinksDictionaryElements(), TAG));
        }
        // With no adapter yet, the rows wait and show when onViewCreated attaches the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** A game in a row: its game-info page, with the row's games around it. */
    @Override
    public void onItemClick(AdapterItem item, int position, Bundle extras) {
        // Pod clicks put the row's wrapped game list in extras. A missing infinite-scroll flag
        // reads as false.
        Parcelable games = extras.getParcelable(BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER);
        getPresentationLayer().showGameInfoPage(position, games, extras.getBoolean(BUNDLE_KEY_INFINITE_SCROLL));
    }

    private static class PromoHeaderDelegate extends DelegateAdapter<List<AdapterItem>> {
        /**
         * The last holder bound, which saveState reads.
         */
        PromoHeaderRowViewHolder holder;
        /**
         * Applied once on the next bind and then cleared, so later rebinds keep the live scroll
         * position.
         */
        Bundle pendingState;

        @Override
        public boolean isForViewType(List<AdapterItem> items, int position) {
            return items.get(position) instanceof PromoHeaderItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new PromoHeaderRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.promo_header_row, parent, false));
        }

        @Override
        public void onBindViewHolder(List<AdapterItem> items, ItemClickListener listener, Bundle parameters,
                                     DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder viewHolder, List<?> payloads) {
            holder = (PromoHeaderRowViewHolder) viewHolder;
            holder.bind(((PromoHeaderItem) items.get(position)).pods);
            if (pendingState != null) holder.onRestoreInstanceState(pendingState);
            pendingState = null;
        }

        /**
         * Saves the live holder's state, or nothing if the row was never bound.
         */
        Bundle saveState() {
            Bundle state = new Bundle();
            if (holder != null) holder.onSaveInstanceState(state);
            return state;
        }
    }

    private static class FeaturedSliderDelegate extends DelegateAdapter<List<AdapterItem>> {
        /**
         * The last holder bound, which saveState reads.
         */
        FeaturedRowViewHolder holder;
        /**
         * Applied once on the next bind and then cleared, like the promo header's state.
         */
        Bundle pendingState;

        @Override
        public boolean isForViewType(List<AdapterItem> items, int position) {
            return items.get(position) instanceof FeaturedSliderItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new FeaturedRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.featured_row, parent, false));
        }

        @Override
        public void onBindViewHolder(List<AdapterItem> items, ItemClickListener listener, Bundle parameters,
                                     DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder viewHolder, List<?> payloads) {
            holder = (FeaturedRowViewHolder) viewHolder;
            // Each bind gives the holder a new FeaturedRowAdapter over the item's games and the
            // page's click listener.
            holder.bind(new FeaturedRowAdapter(((FeaturedSliderItem) items.get(position)).games, listener));
            if (pendingState != null) holder.onRestoreInstanceState(pendingState);
            pendingState = null;
        }

        Bundle saveState() {
            Bundle state = new Bundle();
            if (holder != null) holder.onSaveInstanceState(state);
            return state;
        }
    }
}

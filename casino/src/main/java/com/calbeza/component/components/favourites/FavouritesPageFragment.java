/*
 * Shows the favourites page as a vertical list. When favourites exist, the list holds one grid
 * item and, if a native footer exists, a footer item. Otherwise the list is empty and an "add
 * favourites" hint is shown. The data set is rebuilt from the provider on each read, and refresh
 * events from the event bus are queued and applied in uiReadyToBeUpdated. List and grid scroll
 * state go into the saved Bundle. If the view is destroyed with no save since the last resume, the
 * state is kept in the presentation layer under TAG instead, and onViewStateRestored falls back to
 * that copy.
 */
package com.calbeza.component.components.favourites;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_SelectBottomNavItem;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;
import app.games.core.ui.category.NativeFooterHelper;
import core.component.shared.modules.favourites.FavouritesGridDelegate;
import core.component.shared.modules.favourites.FavouritesGridItem;
import core.component.shared.modules.favourites.FavouritesProvider;
import app.games.core.ui.footer.FooterDelegate;
import app.games.core.ui.footer.NativeFooterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FavouritesPageFragment extends BaseFragment implements ModuleScreen {

    /**
     * Used as the fragment tag, the module tag and the key for state kept in the presentation
     * layer.
     */
    public static final String TAG = FavouritesPageFragment.class.getCanonicalName();
    private static final String KEY_FAVOURITES_LAYOUT_MANAGER_STATE = "KEY_FAVOURITES_LAYOUT_MANAGER_STATE";

    @BindView(IdIds.favouritesPageRecyclerView)
    public RecyclerView recyclerView;
    @BindView(IdIds.addToFavouritesView)
    public RelativeLayout addToFavouritesView;
    @BindView(IdIds.addToFavouritesTitle)
    public TextView addToFavouritesTitle;
    @BindView(IdIds.addToFavouritesDescription)
    public TextView addToFavouritesDescription;

    @BindString(StringIds.it_is_easy_to_add_favourites)
    public String title;
    @BindString(StringIds.look_for_the_x_icon)
    public String description;
    @BindInt(IntegerIds.favourites_row_gamepods_number)
    public int favouritesRowGamepodsNumber;

    private PageRecyclerAdapter pageRecyclerAdapter;
    private FavouritesProvider favouritesProvider;
    /**
     * True once state has been saved since the last onResume. onDestroyView then skips keeping a
     * second copy.
     */
    private boolean onSaveInstanceWasCalled;

    /**
     * The message object is created and discarded here, so any effect comes from its constructor.
     * It runs once the show transaction commits.
     */
    public static void selectFavouritesTab() {
        new UIEventMessage_SelectBottomNavItem(UIEventMessageType.BOTTOM_NAVBAR_SELECT_FAVOURITES_TAB);
    }

    private ItemClickListener onItemClickListener = this::showGameInfo;

    @Subscribe
    public void onEventMessage(UIEventMessage_FavouritesUiUpdate uiEventMessage) {
        addToUIEventQueue(uiEventMessage);
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.favourites_page_container;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction screenTransaction) {
        // Replaces whatever is in the home child container, and selects the favourites tab after
        // the commit.
        screenTransaction.runOnCommit(FavouritesPageFragment::selectFavouritesTab);
        screenTransaction.replace(IdIds.homeScreenChildContainer, this, TAG);
        return screenTransaction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The provider must exist before onViewCreated, where the hint text and the analytics tag
        // read from it.
        favouritesProvider = AppComponentHolder.getComponentDep().getFavouritesProvider();
        setRegisterForEvents(true);
        setReceiveEventsInBackground(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint's text is in place before the first layout measures it: the data set, read during
        // a layout, sets it again too late for its height.
        updateAddToFavouritesText();
        init();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Fall back to the bundle kept by the presentation layer.
        if (savedInstanceState == null) {
            savedInstanceState = getPresentationLayer().getAndConsumeSavedStateBundle(TAG);
        }

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Needs init to have run, so the adapter and layout manager exist. The list is hidden, its
     * position restored, and the grid delegate restores the nested grid from the same bundle. The
     * list is shown again on a later message, so the restored position is applied before it
     * becomes visible.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        recyclerView.setVisibility(View.INVISIBLE);
        recyclerView.getLayoutManager().onRestoreInstanceState(
                    savedInstanceState.getParcelable(KEY_FAVOURITES_LAYOUT_MANAGER_STATE));
        FavouritesGridDelegate favouritesGridDelegate =
                (FavouritesGridDelegate)pageRecyclerAdapter.
                        delegatesManager.getDelegateForViewType(ViewHolderType.FAVOURITES_GRID.getValue());
        favouritesGridDelegate.onRestoreInstanceState(savedInstanceState);
        // showRecyclerView checks for null because the view field may have been cleared before the
        // posted call runs.
        recyclerView.post(this::showRecyclerView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view may already be gone at this point.
        if (recyclerView == null || pageRecyclerAdapter == null) {
            // Without a view the list state was kept by onDestroyView.
            super.onSaveInstanceState(outState);
            return;
        }
        saveInstanceState(outState);
    }

    /**
     * Builds a fresh bundle for the copy kept by the presentation layer in onDestroyView.
     */
    private Bundle saveInstanceState() {
        Bundle outState = new Bundle();
        saveInstanceState(outState);
        return outState;
    }

    private void saveInstanceState(Bundle outState) {
        // The flag is raised before anything else, so onDestroyView knows a save has happened.
        onSaveInstanceWasCalled = true;
        // Read before the adapter reset below, which removes the child views the list's saved
        // position is taken from.
        outState.putParcelable(KEY_FAVOURITES_LAYOUT_MANAGER_STATE,
                recyclerView.getLayoutManager().onSaveInstanceState());
        // Reset the adapter so the current view holders are recycled
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(pageRecyclerAdapter);
        FavouritesGridDelegate favouritesGridDelegate = (FavouritesGridDelegate)pageRecyclerAdapter.
                        delegatesManager.getDelegateForViewType(ViewHolderType.FAVOURITES_GRID.getValue());
        // The grid delegate adds the nested grid's state to the same bundle after the reset.
        favouritesGridDelegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared in onResume, so this copy is made only when no save has happened
        // since the page last resumed.
        if (!onSaveInstanceWasCalled) {
            // State was not saved yet, so keep it in the presentation layer for the next view.
            getPresentationLayer().saveSavedStateBundle(TAG, saveInstanceState());
        }
        recyclerView.setAdapter(null);
        // Dropped so the next onViewCreated builds a new adapter through init.
        pageRecyclerAdapter = null;
        super.onDestroyView();
    }

    /**
     * getDataSet has a side effect: each time it is read, it also sets the hint's visibility.
     */
    private void init() {
        pageRecyclerAdapter = new PageRecyclerAdapter(new DataSetProvider() {

            @Override
            public List<? extends AdapterItem> getDataSet() {
                List<AdapterItem> dataSet = new ArrayList<>();

                // With no favourites the list stays empty and only the hint shows. The footer is
                // added only alongside the grid.
                if (favouritesProvider.hasFavourites()) {
                    addToFavouritesView.setVisibility(View.INVISIBLE);
                    dataSet.add(new FavouritesGridItem());
                    if (NativeFooterHelper.hasNativeFooter()) {
                        dataSet.add(
                                new NativeFooterItem(NativeFooterHelper.getNativeFooter(),
                                NativeFooterHelper.getHelpLinksDictionaryElements(),
                                getAnalyticsTag()));
                    }
                } else {
                    addToFavouritesView.setVisibility(View.VISIBLE);
                    updateAddToFavouritesText();
                }
                return dataSet;
            }

            @Override
            public Bundle getParameters() {
                return new Bundle();
            }
        }, onItemClickListener);

        //adapter
        pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FAVOURITES_GRID,
                (DelegateAdapter<List<AdapterItem>>) (DelegateAdapter) new FavouritesGridDelegate());
        // Both delegates are cast through the raw type to fit the adapter's list-typed signature.
        // restoreInstanceState and saveInstanceState later look up the FAVOURITES_GRID delegate
        // and cast it to the grid delegate type.
        pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FOOTER,
                (DelegateAdapter<List<AdapterItem>>) (DelegateAdapter) new FooterDelegate());

        recyclerView.setAdapter(pageRecyclerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(recyclerView){
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                AccessibilityNodeInfo.CollectionInfo collectionInfo = info.unwrap().getCollectionInfo();
                // Example: if the reported column count is 3 but only one child is laid out, the
                // count becomes 1. Row count, hierarchy and selection mode are copied unchanged.
                if (collectionInfo != null) {
                    // limit the reported column count to the number of visible children
                    info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        collectionInfo.getRowCount(),
                        (recyclerView.getChildCount() > collectionInfo.getColumnCount() ?
                                collectionInfo.getColumnCount() :
                                recyclerView.getChildCount()),
                        collectionInfo.isHierarchical(),
                        collectionInfo.getSelectionMode()
                    ));
                }
            }
        });

        // Triggers the first read of the data set, which fixes the hint's visibility.
        pageRecyclerAdapter.notifyDataSetChanged();
    }

    private void showGameInfo(AdapterItem dataItem, int position, Bundle parameters) {
        // getParcelable returns null if the key is absent, and the wrapper is passed on as it is.
        Parcelable wrapper = parameters.getParcelable("BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER");
        getPresentationLayer().showGameInfoPage(position, wrapper);
    }

    private void updateAddToFavouritesText() {
        addToFavouritesTitle.setText(title);
        // The provider builds the shown description from the base string.
        CharSequence desc = favouritesProvider.getAddToFavouritesText(description);
        addToFavouritesDescription.setText(desc);
    }

    private void showRecyclerView() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the queue. Only favourites updates asking for a data set change cause a refresh;
        // all other events are skipped. Each matching event refreshes the list once.
        while (hasUIEvents()) {
            UIEvent currentUIEvent = getUiEvent();
            if (currentUIEvent.getUIEventType() != UIEventMessageType.FAVOURITES_UI_UPDATE
                    || ((FavouritesUiUpdate) currentUIEvent.getDataObject()).get() != FavouritesUiUpdate.Event.NOTIFY_DATASET_CHANGED) {
                continue;
            }
            pageRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the fallback copy for the next time the view is destroyed.
        onSaveInstanceWasCalled = false;
    }

    @Override
    public String getAnalyticsTag() {
        // The same tag is also handed to the footer item when the data set is built.
        return favouritesProvider.getAnalyticsFavouritesScreenTag();
    }

}

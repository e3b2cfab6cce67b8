/*
 * Builds and maintains a horizontal, scrollable bar of category buttons, with a trailing More
 * button when topics exist. Children of categoriesNavBar alternate button, separator, button, so
 * category position p sits at child index 2p, and the two index helpers convert between these.
 * Update messages from the event bus are queued by onEventMessage and acted on only in
 * uiReadyToBeUpdated. That method rebuilds the buttons, refreshes the selection or slides the bar
 * into view. The shared CategoriesNavigationProvider supplies categories, image URLs and the
 * selected position, and maps click positions back to category ids.
 */
package com.calbeza.component.components.categories;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import androidx.fragment.app.FragmentTransaction;

import app.shared.component.AppComponentHolder;
import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.widgets.NavigationItem;

import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CategoriesNavBarFragment extends BaseFragment implements ModuleScreen {

    /**
     * Serves as the fragment tag, the module tag and the source label passed to image load
     * callbacks.
     */
    public static final String TAG = CategoriesNavBarFragment.class.getCanonicalName();
    /**
     * An image path matching this is used as a drawable resource id rather than a URL; the More
     * button relies on this by passing String.valueOf of a drawable id.
     */
    private static final String INT_REGEX = "-?\\d+";

    @BindDimen(R.dimen.categories_navbar_side_margin)
    public int categoriesSideMargin;
    @BindInt(R.integer.categories_navbar_slide_in_animation_duration)
    public int slideInAnimDuration;
    @BindView(R.id.categoriesNavBar)
    public LinearLayout categoriesNavBar;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;

    private final View.OnClickListener onButtonClickListener = view -> {
        // The tapped view's child index is halved to skip separators, so child 4 is category
        // position 2. Tapping the already selected category only asks for scroll-to-top; any other
        // category navigates and then refreshes the highlighted button.
        final int itemPos = getPositionForSelectedCategoryItem(((ViewGroup) view.getParent()).indexOfChild(view));
        final CategoriesNavigationProvider provider = getCategoriesNavigationProvider();
        int categoryId = provider.getCategoryIdForPosition(itemPos);
        if (itemPos == provider.getSelectedItemPos()) {
            scrollCurrentCategoryToTop(categoryId);
        } else {
            navigateToPage(categoryId);
            updateSelectedItem();
        }
    };

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        // Adds this fragment to its container under TAG without committing, and hands the same
        // transaction back to the caller.
        transaction.add(R.id.categoriesNavBarContainer, this, TAG);
        return transaction;
    }

    private void scrollToSelectedCategory(CategoriesNavigationProvider provider) {
        if (horizontalScrollView != null && provider.getCategoryDictionaryList() != null && provider.getCategoryDictionaryList().size() > 0) {
            // The max scroll amount is split into one equal step per category, and the bar scrolls
            // to the selected position's step: 600 px over 4 categories is 150 px, so position 2
            // scrolls to 300. Nothing happens while the view is gone or the list is null or empty.
            final int scrollTo = horizontalScrollView.getMaxScrollAmount() / (provider.getCategoryDictionaryList().size());
            horizontalScrollView.smoothScrollTo(provider.getSelectedItemPos() * scrollTo, 0);
        }
    }

    private void addNavBarItem(int position, int numberOfItems, String imageText, String imagePath) {
        final CategoriesNavbarItem categoriesNavbarItem = createNavBarItem(imageText, imagePath);
        final LinearLayout.LayoutParams layoutParams = createLayoutParams(position, numberOfItems);
        categoriesNavBar.addView(categoriesNavbarItem, layoutParams);
        // A separator follows every button except the last, which keeps buttons at even child
        // indices.
        if (position != numberOfItems - 1) {
            addSeparatorView();
        }
    }

    private void addSeparatorView() {
        final View separatorView = LayoutInflater.from(getContext()).inflate(R.layout.categories_navbar_tab_separator, categoriesNavBar, false);
        // Weight 1 on each separator spreads spare width evenly between the buttons.
        final LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        categoriesNavBar.addView(separatorView, separatorLayoutParams);
    }

    private void adjustCategoriesNavBarScrollPosition() {
        final CategoriesNavigationProvider provider = getCategoriesNavigationProvider();
        // Posted so that the scroll runs after the current UI work, when the newly added children
        // can count toward the scroll range.
        horizontalScrollView.post(() -> scrollToSelectedCategory(provider));
    }

    private void onNavBarFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            navbarFullyShow();
        }
    }

    private LinearLayout.LayoutParams createLayoutParams(int currentPosition, int numberOfItems) {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Only the outer ends get the side margin; a single item gets just the left one, because
        // the first check wins.
        if (currentPosition == 0) {
            layoutParams.leftMargin = categoriesSideMargin;
        } else if (currentPosition == numberOfItems - 1) {
            layoutParams.rightMargin = categoriesSideMargin;
        }
        return layoutParams;
    }

    private CategoriesNavbarItem createNavBarItem(String text, String imagePath) {
        // Inflated without a parent; its layout params come from the later addView call.
        final CategoriesNavbarItem item = (CategoriesNavbarItem) LayoutInflater.from(getContext()).inflate(R.layout.categories_navbar_button, null);
        loadImage(item.getImageView(), imagePath, false);
        // On phones the first space becomes a line break, so a two-word label such as Table Games
        // is shown on two lines.
        String itemLabel = AppComponentHolder.getComponentDep().getUtilityInterface().isPhoneDevice() ? text.replaceFirst(" ", "\n") : text;
        item.getTextView().setText(itemLabel);
        item.setOnClickListener(onButtonClickListener);
        return item;
    }

    private CategoriesNavigationProvider getCategoriesNavigationProvider() {
        return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider();
    }

    private ImageProvider getImageProvider() {
        return AppComponentHolder.getComponentDep().getImageProviderInterface();
    }

    private int getNavBarIndexForSelectedCategoryItem(int adapterPosition) {
        // Converts a category position to a child index: position 3 is child 6, because separators
        // occupy the odd indices.
        return adapterPosition == 0 ? adapterPosition : adapterPosition * 2;
    }

    private int getPositionForSelectedCategoryItem(int pos) {
        // Converts a child index to a category position by integer division, so 6 gives 3; an odd
        // separator index rounds down to the button before it.
        return pos == 0 ? pos : pos / 2;
    }

    /**
     * Category buttons are rebuilt from scratch. removeAllViews also drops the More button, which
     * setTopicsItemVisibility appends again after them. The selection is refreshed only if
     * something was added.
     */
    private void initCategoriesButtons() {
        boolean update = false;
        if (getCategoriesNavigationProvider().hasGameCategoryDictionaryElements()) {
            final List<GameCategoryDictionary> categoryDictionaryList = getCategoriesNavigationProvider().getCategoryDictionaryList();
            if (categoryDictionaryList != null) {
                categoriesNavBar.removeAllViews();
                final int numberOfItems = categoryDictionaryList.size();
                int itemId = 0;
                for (final GameCategoryDictionary dict : categoryDictionaryList) {
                    addNavBarItem(itemId++, numberOfItems, dict.getDescription(), dict.getImagePath());
                }
                update = true;
            }
        }
        if (getCategoriesNavigationProvider().hasTopics()) {
            setTopicsItemVisibility();
            update = true;
        }
        if (update) {
            updateSelectedItem();
        }
    }

    private void initFocusability() {
        categoriesNavBar.setOnFocusChangeListener(this::onNavBarFocusChanged);
    }

    private void loadImage(ImageView imageView, String imagePath, boolean isSelectedLoading) {
        final CategoriesNavigationProvider provider = getCategoriesNavigationProvider();
        // Numeric paths are loaded directly as resources. Any other path is resolved to a full URL
        // by the provider and loaded through the image provider with the pod_border drawable,
        // using the no-animation variant for selected images.
        if (imagePath.matches(INT_REGEX)) {
            final int id = Integer.parseInt(imagePath);
            imageView.setImageResource(id);
        } else {
            final ImageProvider.ImageCallback callback = ImageProvider.Companion.sourceAndTypeCallback(TAG, Boolean.toString(isSelectedLoading));
            if (isSelectedLoading) {
                getImageProvider().loadImageNoAnimation(provider.getFullImgUrl(imagePath), imageView, R.drawable.pod_border, callback);
            } else {
                getImageProvider().loadImage(provider.getFullImgUrl(imagePath), R.drawable.pod_border, imageView, callback);
            }
        }
    }

    /**
     * Animates the fragment's parent container back to zero vertical offset over
     * slideInAnimDuration milliseconds; getView is dereferenced, so the view must exist.
     */
    private void navbarFullyShow() {
        ((View) getView().getParent()).animate().translationY(0).setDuration(slideInAnimDuration).start();
    }

    private void navigateToPage(int categoryId) {
        new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_ON_NAVBAR_BUTTON_CLICKED, categoryId);
    }

    private void scrollCurrentCategoryToTop(int categoryId) {
        new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED, categoryId);
    }

    private void setTopicsItemVisibility() {
        final CategoriesNavigationProvider provider = getCategoriesNavigationProvider();
        // The More button is added only once, and it is found again by its id. The current last
        // child loses its right side margin and gains a separator so that the alternation holds.
        // With 3 categories, More lands at child 6, which is position 3 and equal to the list
        // size, and updateSelectedItem treats that position as More. createLayoutParams gives More
        // the right side margin as the last of n + 1 items, or the left one when there are no
        // categories.
        final View foundView = categoriesNavBar.findViewById(R.id.categoriesNavBarMore);
        final int numberOfChildren = categoriesNavBar.getChildCount();
        if (foundView == null) {
            if (numberOfChildren > 0) {
                //remove right margin from previous last item
                final View view = categoriesNavBar.getChildAt(numberOfChildren - 1);
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
                addSeparatorView();
            }
            final CategoriesNavbarItem item = createNavBarItem(getResources().getString(R.string.more), String.valueOf(R.drawable.categories_navbar_button_more));
            final int numberOfCategories = provider.getCategoryDictionaryList() == null ? 0 : provider.getCategoryDictionaryList().size();
            final LinearLayout.LayoutParams layoutParams = createLayoutParams(numberOfCategories, numberOfCategories + 1);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            item.setId(R.id.categoriesNavBarMore);
            categoriesNavBar.addView(item, layoutParams);
        }
    }

    private void updateSelectedItem() {
        final CategoriesNavigationProvider provider = getCategoriesNavigationProvider();
        // When the selected position has no child yet, getChildAt returns null, so no button is
        // highlighted and no scroll follows.
        final NavigationItem selectedItem = (NavigationItem) categoriesNavBar.getChildAt(getNavBarIndexForSelectedCategoryItem(provider.getSelectedItemPos()));

        for (int i = 0; i < categoriesNavBar.getChildCount(); ++i) {
            //if separator view - skip it
            if (i % 2 == 0) {
                // Every button's image is reloaded on each refresh: the active or normal path from
                // its dictionary entry, or the More drawables.
                final int itemPosition = getPositionForSelectedCategoryItem(i);
                final NavigationItem item = (NavigationItem) categoriesNavBar.getChildAt(i);
                final boolean isSelectedItem = item.equals(selectedItem);
                final String loadImagePath;
                if (provider.getCategoryDictionaryList() == null || itemPosition == provider.getCategoryDictionaryList().size()) {
                    // There's no dictionary yet or we are on the last button representing View More
                    loadImagePath = String.valueOf(isSelectedItem ? R.drawable.categories_navbar_button_more_selected : R.drawable.categories_navbar_button_more);
                } else {
                    final GameCategoryDictionary dict = provider.getCategoryDictionaryList().get(itemPosition);
                    loadImagePath = isSelectedItem ? dict.getActiveImagePath() : dict.getImagePath();
                }
                loadImage(item.getImageView(), loadImagePath, isSelectedItem);
                item.setSelected(isSelectedItem);
            }
        }
        if(selectedItem != null) {
            adjustCategoriesNavBarScrollPosition();
        }
    }

    @Override
    public int getInjectLayout() {
        return R.layout.categories_navbar_container;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Event registration is requested before the base onCreate runs; onEventMessage is the
        // subscriber for navbar updates.
        setRegisterForEvents(true);
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_CategoriesNavBarUpdate messageUpdate) {
        // Nothing is handled here; the message waits in the queue until uiReadyToBeUpdated drains
        // it.
        addToUIEventQueue(messageUpdate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With this listener, the bar slides fully back into view whenever it gains focus.
        initFocusability();
        getCategoriesNavigationProvider().processCoreContent();
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains every queued event. Events of other types are removed and dropped, and so is a
        // CORE_CONTENT_UPDATED update, which has no case below.
        while (hasUIEvents()) {
            UIEvent event = getUiEvent();
            // only the event type carrying a CategoriesNavBarUpdate is handled
            if ((UIEventMessageType) event.getUIEventType() == UIEventMessageType.CATEGORIES_NAVBAR_UPDATE) {
                CategoriesNavBarUpdate data = (CategoriesNavBarUpdate) event.getDataObject();
                switch (data.get()) {
                    case INIT_CATEGORIES_BUTTONS:
                        initCategoriesButtons();
                        break;
                    case UPDATE_SELECTED_ITEM:
                        updateSelectedItem();
                        break;
                    case NAVBAR_FULLY_SHOW:
                        navbarFullyShow();
                        break;
                }
            }
        }

        // build the buttons if none have been created yet
        if (categoriesNavBar.getChildCount() == 0) {
            initCategoriesButtons();
        }
    }
}

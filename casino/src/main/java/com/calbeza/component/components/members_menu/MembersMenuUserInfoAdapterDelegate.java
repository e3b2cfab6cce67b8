/*
 * Shows the user's header row inside a RecyclerView list: isForViewType claims list items of type
 * 11, onCreateViewHolder inflates the layout, and onBindViewHolder hands the item and click
 * listener to MembersUserInfoViewHolder.bind. The holder reads username, balances, bonus text and
 * the show/hide flag from the MembersMenuProvider returned by the app component. It fills text
 * views, hides absent balance layouts and sizes the balances section by how many rows have text.
 * Taps toggle balance visibility with a height animation, start a session refresh that spins the
 * refresh button until its callback, or forward deposit clicks to the ItemClickListener;
 * generateMenuLink builds the item this delegate claims.
 */
package com.calbeza.component.components.members_menu;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbeza.component.feeds.MenuLinksDictionary;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.IntegerIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

public class MembersMenuUserInfoAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        // Only MenuLinksDictionary items are examined, so the cast below cannot fail; any other
        // item class returns false, and type 11 is the value generateMenuLink stores.
        if (items.get(position) instanceof MenuLinksDictionary) {
            MenuLinksDictionary item = (MenuLinksDictionary) items.get(position);
            return (item.getType() == 11);
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener
            onItemClickListener, Bundle dynamicMenuResources, DataSetProvider dataSetProvider,
                                    int position, RecyclerView.ViewHolder holder,
                                            List<?> payloads) {
        // The cast relies on this delegate's onCreateViewHolder having made the holder for this
        // view type; payloads are ignored and every bind redoes the full setup.
        MembersUserInfoViewHolder userInfoViewHolder = (MembersUserInfoViewHolder) holder;
        userInfoViewHolder.bind(items.get(position),onItemClickListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself, while passing the
        // parent still lets the layout params resolve against it.
        return new MembersUserInfoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.members_menu_user_info, parent, false));

    }

    public class MembersUserInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdIds.textViewUsername)
        public TextView textViewUsername;

        @BindView(IdIds.textViewBalance)
        public TextView textViewBalance;

        @BindView(IdIds.imageButtonHideShowBalance)
        public ImageButton imageButtonHideShowBalance;

        @BindView(IdIds.imageButtonRefreshBalance)
        public ImageButton imageButtonRefreshBalance;

        @BindView(IdIds.linearLayoutBalancesSection)
        public LinearLayout linearLayoutBalancesSection;

        @BindView(IdIds.linearLayoutWithdrawableBalance)
        public LinearLayout linearLayoutWithdrawableBalance;

        @BindView(IdIds.textViewWithdrawable)
        public TextView textViewWithdrawableBalance;

        @BindView(IdIds.linearLayoutNonWithdrawableBalance)
        public LinearLayout linearLayoutNonWithdrawableBalance;

        @BindView(IdIds.textViewNonWithdrawableBalance)
        public TextView textViewNonWithdrawableBalance;

        @BindView(IdIds.linearLayoutBonusBalance)
        public LinearLayout linearLayoutBonusBalance;

        @BindView(IdIds.textViewBonusBalance)
        public TextView textViewBonusBalance;

        @BindView(IdIds.linearLayoutTotalBalance)
        public LinearLayout linearLayoutTotalBalance;

        @BindView(IdIds.textViewTotalBalance)
        public TextView textViewTotalBalance;

        @BindView(IdIds.textViewBonusText)
        public TextView textViewBonusText;

        @BindView(IdIds.withdrawableBonusBalanceRow)
        public LinearLayout withdrawableBonusBalanceRow;

        @BindView(IdIds.nonWithdrawableTotalBalanceRow)
        public LinearLayout nonWithdrawableTotalBalanceRow;

        @BindView(IdIds.bonusTextRow)
        public LinearLayout bonusTextRow;

        @BindView(IdIds.membersMenuHeaderSeparatorLineWithAngle)
        public View separatorLineWithAngle;

        /**
         * Filled from resources by the binding class during ButterKnife.bind, like the dimension
         * fields below.
         */
        @BindInt(IntegerIds.members_menu_balance_row_expansion_animation_duration)
        public int animationDuration;

        @BindInt(IntegerIds.members_menu_dropdown_username_max_char_visibility)
        public int usernameMaxCharVisibility;

        @BindDimen(DimenIds.members_menu_balance_single_row_height)
        public int singleRowHeight;

        @BindDimen(DimenIds.members_menu_balance_double_row_height)
        public int doubleRowHeight;

        @BindDimen(DimenIds.members_menu_balance_triple_row_height)
        public int tripleRowHeight;

        @BindDimen(DimenIds.members_menu_username_text_size_small)
        public int usernameTextSizeSmall;

        @BindDimen(DimenIds.members_menu_username_text_size_big)
        public int usernameTextSizeLarge;

        /**
         * Loaded on each bind by initRotateAnimation and set to repeat forever, so it keeps
         * spinning until onSessionRefreshed clears it.
         */
        private Animation rotateAnimation;

        /**
         * Stored by bind and used by depositButtonClicked, which reports menuElement through it.
         */
        private ItemClickListener onItemClickListener;

        private AdapterItem menuElement;

        public MembersUserInfoViewHolder(View itemView) {
            super(itemView);
            // Must run before bind: it fills every @BindView field and resource value that the
            // init methods read.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Called on each animator frame; setting the height alone does not relayout the section,
         * so requestLayout asks for a new pass every frame.
         */
        private void applyAnimatedBalancesSectionHeight(ValueAnimator valueAnimator) {
            ViewGroup.LayoutParams layoutParams = linearLayoutBalancesSection.getLayoutParams();
            layoutParams.height = (int) valueAnimator.getAnimatedValue();
            linearLayoutBalancesSection.requestLayout();
        }

        private void animateBalanceRows(boolean visibility) {
            // Showing animates from 0 to the height of the visible rows, hiding from that height
            // to 0; with two rows, showing runs 0 to doubleRowHeight over animationDuration
            // milliseconds, slowing near the end.
            ValueAnimator animator = ValueAnimator.ofInt(visibility ? 0 : getBalancesSectionHeight(), visibility ? getBalancesSectionHeight() : 0);
            animator.addUpdateListener(this::applyAnimatedBalancesSectionHeight);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(animationDuration);
            animator.start();
        }

        private void animateRefreshButton() {
            // Posting runs the rotation after pending work on the button's message queue, dropping
            // focus first.
            imageButtonRefreshBalance.post(() -> {
                imageButtonRefreshBalance.clearFocus();
                imageButtonRefreshBalance.startAnimation(rotateAnimation);
            });
        }

        /**
         * Only a successful refresh re-reads the balances. Either way the spin stops and the
         * button is re-enabled, so a failed refresh can be retried.
         */
        private void onSessionRefreshed(boolean isSuccess) {
            if (isSuccess) {
                updateHeaderBalance();
                initBalancesSection();
            }
            imageButtonRefreshBalance.clearAnimation();
            imageButtonRefreshBalance.setEnabled(true);
        }

        /**
         * Maps the row count to a preset pixel height; getVisibleRowsNum never exceeds 3, so the
         * default only catches 0 rows and collapses the section. Example: withdrawable and total
         * text set gives 2 rows, so doubleRowHeight.
         */
        private int getBalancesSectionHeight() {
            int visibleRowsNum = getVisibleRowsNum();
            switch (visibleRowsNum) {
                case 1:
                    return singleRowHeight;
                case 2:
                    return doubleRowHeight;
                case 3:
                    return tripleRowHeight;
                default:
                    return 0;
            }
        }

        /**
         * Looked up from the app component on every call rather than cached, so each read uses
         * whatever the component returns at that moment.
         */
        private MembersMenuProvider getMembersMenuProvider() {
            return AppComponentHolder.getComponentDep().getMembersMenuProvider();
        }

        private String getUserName() {
            return getMembersMenuProvider().getUserName();
        }

        /**
         * Counts rows from the text already set on the views, so initBalancesSection must fill
         * them first. Withdrawable or bonus text marks the first row, non-withdrawable or total
         * the second, and bonus text the third, as the rows group them. Only total and bonus text
         * set gives 2.
         */
        private int getVisibleRowsNum() {
            int count = 0;

            if (textViewWithdrawableBalance.getText().length() > 0 || textViewBonusBalance.getText().length() > 0) {
                count++;
            }
            if (textViewNonWithdrawableBalance.getText().length() > 0 || textViewTotalBalance.getText().length() > 0) {
                count++;
            }
            if (textViewBonusText.getText().length() > 0) {
                count++;
            }

            return count;
        }

        private void initBalancesSection() {
            // All five values are written before the two updateBalanceRow calls, which read the
            // visibility set here on the child layouts, and before the height, which counts rows
            // from this text.
            updateBalanceView(getMembersMenuProvider().getNonWithdrawableBalance(),
                    textViewNonWithdrawableBalance,
                    linearLayoutNonWithdrawableBalance);
            updateBalanceView(getMembersMenuProvider().getWithdrawableBalance(),
                    textViewWithdrawableBalance,
                    linearLayoutWithdrawableBalance);
            updateBalanceView(getMembersMenuProvider().getBonusBalance(),
                    textViewBonusBalance,
                    linearLayoutBonusBalance);
            updateBalanceView(getMembersMenuProvider().getGamingTotalBalance(),
                    textViewTotalBalance,
                    linearLayoutTotalBalance);
            // Bonus text has no inner layout, so its whole row is shown or hidden directly.
            updateBalanceView(getMembersMenuProvider().getBonusText(),
                    textViewBonusText,
                    bonusTextRow);
            // A row stays visible when either of its two layouts is visible; for example, a null
            // withdrawable balance with a bonus balance set keeps withdrawableBonusBalanceRow
            // shown.
            updateBalanceRow(linearLayoutWithdrawableBalance,
                    linearLayoutBonusBalance,
                    withdrawableBonusBalanceRow);
            updateBalanceRow(linearLayoutNonWithdrawableBalance,
                    linearLayoutTotalBalance,
                    nonWithdrawableTotalBalanceRow);
            // Sets the height without animation, 0 when balances are hidden, so the section starts
            // in the state the provider holds.
            updateBalancesSectionHeight();
        }

        private void initHeaderSection() {
            // Runs first so every later isBalancesVisible read in this method sees the initialized
            // state.
            getMembersMenuProvider().initIsBalancesVisible();
            updateHeaderSectionVisibility();
            updateHeaderBalance();
            textViewUsername.setText(getUserName());
        }

        private void initRotateAnimation() {
            rotateAnimation = AnimationUtils.loadAnimation(itemView.getContext(), AnimIds.animate_rotation);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }

        private boolean isBalancesVisible() {
            return getMembersMenuProvider().isBalancesVisible();
        }

        private boolean isToggleBalanceEnabled() {
            return getMembersMenuProvider().isToggleBalanceEnabled();
        }

        private void updateBalanceRow(LinearLayout layoutElement1, LinearLayout layoutElement2, LinearLayout rowElement) {
            rowElement.setVisibility((layoutElement1.getVisibility() == View.VISIBLE || layoutElement2.getVisibility() == View.VISIBLE)
                    ? View.VISIBLE : View.GONE);
        }

        private void updateBalanceView(String balanceParamText, TextView balanceParamTextView, LinearLayout balanceParamLayout) {
            // A null value clears the text and hides the layout; an empty non-null string leaves
            // the layout visible but counts as no row in getVisibleRowsNum, which tests text
            // length.
            balanceParamTextView.setText(balanceParamText != null ? balanceParamText : "");
            balanceParamLayout.setVisibility(balanceParamText != null ? View.VISIBLE : View.GONE);
        }

        private void updateBalancesSectionHeight() {
            ViewGroup.LayoutParams layoutParams = linearLayoutBalancesSection.getLayoutParams();
            layoutParams.height = isBalancesVisible() ? getBalancesSectionHeight() : 0;
        }

        private void updateHeaderBalance() {
            textViewBalance.setText(getMembersMenuProvider().getTotalBalance());
        }

        private void updateHeaderSectionVisibility() {
            textViewBalance.setVisibility(isBalancesVisible() ? View.VISIBLE : View.GONE);
            updateShowHideImageState();
            // The large size applies only when balances are hidden and the name fits the limit;
            // with a limit of 12, a 10-character name gets large text while hidden and small text
            // once balances show. Sizes are raw pixels, matching getDimensionPixelSize.
            textViewUsername.setTextSize(TypedValue.COMPLEX_UNIT_PX, !isBalancesVisible() && getUserName().length() <= usernameMaxCharVisibility ?
                    usernameTextSizeLarge : usernameTextSizeSmall);
            // The cast needs the username's parent to be a RelativeLayout; with balances shown the
            // centering rule is dropped, while hidden balances center the name vertically, and
            // setLayoutParams below applies the changed rules.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textViewUsername.getLayoutParams();
            if (isBalancesVisible()) {
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }
            textViewUsername.setLayoutParams(layoutParams);
        }

        private void updateMembersSectionVisibility() {
            // Reads the flag after hideShowBalanceTapped has toggled it, so the rows animate
            // toward the new state.
            animateBalanceRows(isBalancesVisible());
            updateSeparatorLine();
        }

        private void updateSeparatorLine() {
            separatorLineWithAngle.setVisibility(isBalancesVisible() ? View.VISIBLE : View.GONE);
        }

        private void updateShowHideImageState() {
            // The toggle button shows only when the provider enables toggling, and its icon
            // switches between the hide and show drawables with the current state.
            imageButtonHideShowBalance.setVisibility(isToggleBalanceEnabled() ? View.VISIBLE : View.GONE);
            imageButtonHideShowBalance.setImageResource(isBalancesVisible() ?
                    DrawableIds.hide_balance_icon : DrawableIds.show_balance_icon);
        }

        public void bind(AdapterItem menuElement,
                         ItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            this.menuElement = menuElement;
            // Reloaded on every bind, so a recycled holder gets a fresh Animation object.
            initRotateAnimation();
            // Order matters: the header initializes the visibility flag, then the balances fill
            // text and size the section from it, then the separator follows the same flag.
            initHeaderSection();
            initBalancesSection();
            updateSeparatorLine();
        }

        @OnClick
        public void depositButtonClicked(View view) {
            Bundle bundle = new Bundle();
            // The clicked view's id lets the listener tell which view was tapped; -1 is passed as
            // the position argument instead of an adapter position.
            bundle.putInt("BUNDLE_KEY_VIEW_ID", view.getId());
            onItemClickListener.onItemClick(menuElement, -1, bundle);
        }

        @OnClick
        public void hideShowBalanceTapped() {
            // Toggled first so every later read sees the new state; the preference and header
            // change only when toggling is enabled, otherwise just the rows and separator update.
            getMembersMenuProvider().toggleBalanceVisibility();
            updateMembersSectionVisibility();
            if (isToggleBalanceEnabled()) {
                getMembersMenuProvider().persistShowBalancePreference();
                updateHeaderSectionVisibility();
            }
        }

        @OnClick
        public void refreshBalanceTapped() {
            // The button stays disabled until onSessionRefreshed re-enables it when the refresh
            // ends, which blocks repeated requests while one is running.
            imageButtonRefreshBalance.setEnabled(false);
            animateRefreshButton();
            // The method reference receives a success flag; onSessionRefreshed ends the spin and
            // re-enables the button in both cases.
            getMembersMenuProvider().refreshSession(this::onSessionRefreshed);
        }

    }

    /**
     * Builds the list item that isForViewType claims, so the type set here must stay equal to the
     * one checked there.
     */
    public static MenuLinksDictionary generateMenuLink() {
        MenuLinksDictionary menuLinksDictionary = new MenuLinksDictionary();
        menuLinksDictionary.setType(11);
        return menuLinksDictionary;
    }

}

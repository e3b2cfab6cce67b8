/*
 * Connects a MembersUserInfoViewHolder to its inflated item view. The constructor looks up each
 * view by id, casts it and stores it in the holder's public fields. It attaches debounced click
 * listeners that call the holder's hideShowBalanceTapped, refreshBalanceTapped and
 * depositButtonClicked, and copies pixel sizes and integers from resources into the holder.
 * ButterKnife.bind in the holder's constructor creates this object, so every field is set before
 * bind runs. unbind reverses the work once: it clears the view fields, detaches the three
 * listeners and drops its references, and a second call throws.
 */
package com.calbeza.component.components.members_menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class MembersMenuUserInfoAdapterDelegate$MembersUserInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null and uses that null to detect that bindings were
   * already cleared.
   */
  private MembersMenuUserInfoAdapterDelegate.MembersUserInfoViewHolder target;

  /**
   * The three click targets are kept only so unbind can remove their listeners.
   */
  private View hideShowBalanceView;

  private View refreshBalanceView;

  /**
   * The deposit button is bound only for its click method, so this field is the one reference to
   * it.
   */
  private View depositButtonView;

  public MembersMenuUserInfoAdapterDelegate$MembersUserInfoViewHolder_ViewBinding(
      final MembersMenuUserInfoAdapterDelegate.MembersUserInfoViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is missing from the source view or the
    // view has another class, and the quoted description names the field in that error, so a
    // layout that drops one of these ids fails at bind time.
    target.textViewUsername = Utils.findRequiredViewAsType(source, IdIds.textViewUsername, "field 'textViewUsername'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, IdIds.textViewBalance, "field 'textViewBalance'", TextView.class);
    // The button serves as both a field and a click target, so the view is found once untyped,
    // cast for the field and reused for the listener; the description names both uses so an error
    // points at either.
    view = Utils.findRequiredView(source, IdIds.imageButtonHideShowBalance, "field 'imageButtonHideShowBalance' and method 'hideShowBalanceTapped'");
    target.imageButtonHideShowBalance = Utils.castView(view, IdIds.imageButtonHideShowBalance, "field 'imageButtonHideShowBalance'", ImageButton.class);
    hideShowBalanceView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts on the first
    // click has run, so a quick double tap calls hideShowBalanceTapped only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.hideShowBalanceTapped();
      }
    });
    view = Utils.findRequiredView(source, IdIds.imageButtonRefreshBalance, "field 'imageButtonRefreshBalance' and method 'refreshBalanceTapped'");
    target.imageButtonRefreshBalance = Utils.castView(view, IdIds.imageButtonRefreshBalance, "field 'imageButtonRefreshBalance'", ImageButton.class);
    refreshBalanceView = view;
    // The same debouncing applies here; refreshBalanceTapped also disables the button itself while
    // a refresh runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshBalanceTapped();
      }
    });
    target.linearLayoutBalancesSection = Utils.findRequiredViewAsType(source, IdIds.linearLayoutBalancesSection, "field 'linearLayoutBalancesSection'", LinearLayout.class);
    target.linearLayoutWithdrawableBalance = Utils.findRequiredViewAsType(source, IdIds.linearLayoutWithdrawableBalance, "field 'linearLayoutWithdrawableBalance'", LinearLayout.class);
    target.textViewWithdrawableBalance = Utils.findRequiredViewAsType(source, IdIds.textViewWithdrawable, "field 'textViewWithdrawableBalance'", TextView.class);
    target.linearLayoutNonWithdrawableBalance = Utils.findRequiredViewAsType(source, IdIds.linearLayoutNonWithdrawableBalance, "field 'linearLayoutNonWithdrawableBalance'", LinearLayout.class);
    target.textViewNonWithdrawableBalance = Utils.findRequiredViewAsType(source, IdIds.textViewNonWithdrawableBalance, "field 'textViewNonWithdrawableBalance'", TextView.class);
    target.linearLayoutBonusBalance = Utils.findRequiredViewAsType(source, IdIds.linearLayoutBonusBalance, "field 'linearLayoutBonusBalance'", LinearLayout.class);
    target.textViewBonusBalance = Utils.findRequiredViewAsType(source, IdIds.textViewBonusBalance, "field 'textViewBonusBalance'", TextView.class);
    target.linearLayoutTotalBalance = Utils.findRequiredViewAsType(source, IdIds.linearLayoutTotalBalance, "field 'linearLayoutTotalBalance'", LinearLayout.class);
    target.textViewTotalBalance = Utils.findRequiredViewAsType(source, IdIds.textViewTotalBalance, "field 'textViewTotalBalance'", TextView.class);
    target.textViewBonusText = Utils.findRequiredViewAsType(source, IdIds.textViewBonusText, "field 'textViewBonusText'", TextView.class);
    target.withdrawableBonusBalanceRow = Utils.findRequiredViewAsType(source, IdIds.withdrawableBonusBalanceRow, "field 'withdrawableBonusBalanceRow'", LinearLayout.class);
    target.nonWithdrawableTotalBalanceRow = Utils.findRequiredViewAsType(source, IdIds.nonWithdrawableTotalBalanceRow, "field 'nonWithdrawableTotalBalanceRow'", LinearLayout.class);
    target.bonusTextRow = Utils.findRequiredViewAsType(source, IdIds.bonusTextRow, "field 'bonusTextRow'", LinearLayout.class);
    // Bound as a plain View, so no cast happens and only the id check applies.
    target.separatorLineWithAngle = Utils.findRequiredView(source, IdIds.membersMenuHeaderSeparatorLineWithAngle, "field 'separatorLineWithAngle'");
    // Only the click method uses this view, so the description names just the method, and the
    // clicked view is passed on so the holder can read its id.
    view = Utils.findRequiredView(source, IdIds.buttonDeposit, "method 'depositButtonClicked'");
    depositButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.depositButtonClicked(clickedView);
      }
    });
    // Resources come from the item view's context, so values follow that context's configuration
    // such as density; getDimensionPixelSize rounds each dimension to whole pixels, at least 1
    // when non-zero, and the three row heights feed getBalancesSectionHeight.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.singleRowHeight = res.getDimensionPixelSize(DimenIds.members_menu_balance_single_row_height);
    target.doubleRowHeight = res.getDimensionPixelSize(DimenIds.members_menu_balance_double_row_height);
    target.tripleRowHeight = res.getDimensionPixelSize(DimenIds.members_menu_balance_triple_row_height);
    target.usernameTextSizeSmall = res.getDimensionPixelSize(DimenIds.members_menu_username_text_size_small);
    target.usernameTextSizeLarge = res.getDimensionPixelSize(DimenIds.members_menu_username_text_size_big);
    // Integer resources: the duration handed to the balance row animator and the username length
    // limit that picks the large text size.
    target.animationDuration = res.getInteger(IntegerIds.members_menu_balance_row_expansion_animation_duration);
    target.usernameMaxCharVisibility = res.getInteger(IntegerIds.members_menu_dropdown_username_max_char_visibility);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a second unbind hit the null check and
    // throw instead of clearing twice.
    MembersMenuUserInfoAdapterDelegate.MembersUserInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the resource-derived int fields keep their values since
    // they hold no views.
    target.textViewUsername = null;
    target.textViewBalance = null;
    target.imageButtonHideShowBalance = null;
    target.imageButtonRefreshBalance = null;
    target.linearLayoutBalancesSection = null;
    target.linearLayoutWithdrawableBalance = null;
    target.textViewWithdrawableBalance = null;
    target.linearLayoutNonWithdrawableBalance = null;
    target.textViewNonWithdrawableBalance = null;
    target.linearLayoutBonusBalance = null;
    target.textViewBonusBalance = null;
    target.linearLayoutTotalBalance = null;
    target.textViewTotalBalance = null;
    target.textViewBonusText = null;
    target.withdrawableBonusBalanceRow = null;
    target.nonWithdrawableTotalBalanceRow = null;
    target.bonusTextRow = null;
    target.separatorLineWithAngle = null;

    // Each anonymous listener captures target, so removing them stops the views from reaching the
    // holder; the view fields are nulled afterwards because they are needed to reach the views.
    hideShowBalanceView.setOnClickListener(null);
    hideShowBalanceView = null;
    refreshBalanceView.setOnClickListener(null);
    refreshBalanceView = null;
    depositButtonView.setOnClickListener(null);
    depositButtonView = null;
  }
}

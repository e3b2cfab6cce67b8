/*
 * Fills the dialog's view and dimension fields from an inflated view tree and wires each of the
 * four buttons to its @OnClick method through a DebouncingOnClickListener. The constructor sets
 * the target's fields, and unbind reverses this by nulling the view fields and removing the click
 * listeners. unbind can run once per instance; the dimension ints are left on the target.
 */
package com.calbeza.auth.alerts.realitychecks;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthIds;
import app.shared.component.DimenIds;

public class RealityChecksDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RealityChecksDialogFragment target;

  /**
   * The button views are kept here as well as on the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View stayLoggedInView;
  private View logoutView;
  private View accountHistoryView;
  private View responsibleGamblingView;

  public RealityChecksDialogFragment_ViewBinding(final RealityChecksDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing or the view has the wrong type.
    target.sessionMessage = Utils.findRequiredViewAsType(source, AuthIds.txtViewYourSessionHasNowExceeded, "field 'sessionMessage'", TextView.class);
    target.realityCheckMessage = Utils.findRequiredViewAsType(source, AuthIds.txtViewYouHaveRequestedAfterEvery, "field 'realityCheckMessage'", TextView.class);
    view = Utils.findRequiredView(source, AuthIds.btn365_StayLoggedIn, "field 'stayLoggedInButton' and method 'onClickStayLoggedInButton'");
    // The stay-logged-in view must be a LoadingButton, or castView throws.
    target.stayLoggedInButton = Utils.castView(view, AuthIds.btn365_StayLoggedIn, "field 'stayLoggedInButton'", LoadingButton.class);
    stayLoggedInView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one until it re-enables
    // itself on the next main-thread pass, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStayLoggedInButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btn365_Logout, "field 'logoutButton' and method 'onClickLogoutButton'");
    target.logoutButton = Utils.castView(view, AuthIds.btn365_Logout, "field 'logoutButton'", LoadingButton.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogoutButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnReviewYourAccountHistory, "field 'reviewYourAccountHistoryButton' and method 'onClickAccountHistory'");
    target.reviewYourAccountHistoryButton = Utils.castView(view, AuthIds.btnReviewYourAccountHistory, "field 'reviewYourAccountHistoryButton'", Button.class);
    accountHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAccountHistory();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnLearnAboutRespGambling, "field 'responsibleGamblingButton' and method 'onClickResponsibleGamblingButton'");
    target.responsibleGamblingButton = Utils.castView(view, AuthIds.btnLearnAboutRespGambling, "field 'responsibleGamblingButton'", Button.class);
    responsibleGamblingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResponsibleGamblingButton();
      }
    });
    // The win/loss views are bound as fields only and get no click handlers.
    target.linearLayoutWinLossView = Utils.findRequiredViewAsType(source, AuthIds.linearLayoutWinLossView, "field 'linearLayoutWinLossView'", LinearLayout.class);
    target.txtViewWinLossSince = Utils.findRequiredViewAsType(source, AuthIds.txtViewWinLossSince, "field 'txtViewWinLossSince'", TextView.class);
    target.txtViewWinLossSportsAmount = Utils.findRequiredViewAsType(source, AuthIds.txtViewWinLossSportsAmount, "field 'txtViewWinLossSportsAmount'", TextView.class);
    target.txtViewWinLossGamingAmount = Utils.findRequiredViewAsType(source, AuthIds.txtViewWinLossGamingAmount, "field 'txtViewWinLossGamingAmount'", TextView.class);

    // Dimensions are resolved to pixel sizes from the source view's resources; unbind does not
    // reset them.
    Resources res = source.getContext().getResources();
    target.authCurrentSessionTimeMarginBottom = res.getDimensionPixelSize(DimenIds.auth_current_session_time_margin_bottom);
    target.authYourSessionExceededMarginBottom = res.getDimensionPixelSize(DimenIds.auth_your_session_exceeded_margin_bottom);
  }

  @Override
  public void unbind() {
  // Throws on a second call, because target was set to null by the first.
  RealityChecksDialogFragment target=this.target;if(target==null)throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionMessage = null;
    target.realityCheckMessage = null;
    target.stayLoggedInButton = null;
    target.logoutButton = null;
    target.reviewYourAccountHistoryButton = null;
    target.responsibleGamblingButton = null;
    target.linearLayoutWinLossView = null;
    target.txtViewWinLossSince = null;
    target.txtViewWinLossSportsAmount = null;
    target.txtViewWinLossGamingAmount = null;

    // Removes each listener so the views no longer call back into the dialog, then drops the
    // references.
    stayLoggedInView.setOnClickListener(null);
    stayLoggedInView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    accountHistoryView.setOnClickListener(null);
    accountHistoryView = null;
    responsibleGamblingView.setOnClickListener(null);
    responsibleGamblingView = null;
  }
}

/*
 * Binds the login dialog's views to a StandardLoginDialogFragment under ButterKnife's Unbinder
 * contract. The constructor finds each required view under the given source by its AuthIds id and
 * stores it in a field of the target. It also sends clicks, the password editor action and
 * username text changes to methods on the target. Views that carry a listener are also kept here,
 * so unbind can later detach that listener. unbind may run once per binding: it clears the
 * target's view fields and removes every listener the constructor added.
 */
package com.calbeza.auth.login.standard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbeza.auth.ui.views.EditBoxX;
import com.calbeza.auth.ui.views.ImgCheckbox;
import com.calbeza.auth.ui.views.LinkTextView;
import com.calbeza.auth.ui.views.LoadingButton;
import com.calbeza.auth.ui.views.PasswordBoxX;

import lib.auth.core.AuthIds;

public class StandardLoginDialogFragment_ViewBinding implements Unbinder {
  private StandardLoginDialogFragment target;

  /**
   * Each viewX field keeps the view that a listener was set on, so unbind can clear that listener
   * without finding the view again.
   */
  private View viewNotRecognisedButton;

  private View viewLostLogin;

  private View viewLogin;

  private View viewCancel;

  private View viewCancelImage;

  private View viewJoin;

  private View viewPassword;

  private View viewUsername;

  /**
   * The same watcher instance has to be kept, because removeTextChangedListener removes only the
   * exact object that was added.
   */
  private TextWatcher viewUsernameTextWatcher;

  /**
   * Each lookup throws if the id is missing under source. The typed lookups also throw if the view
   * is not of the named class, and the quoted description names the field or method in that error.
   */
  public StandardLoginDialogFragment_ViewBinding(final StandardLoginDialogFragment target, View source) {
    this.target = target;

    View view;
    target.userNameInput = Utils.findRequiredViewAsType(source, AuthIds.username_input, "field 'userNameInput'", EditBoxX.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, AuthIds.password_input, "field 'passwordInput'", PasswordBoxX.class);
    target.notRecognisedLayout = Utils.findRequiredViewAsType(source, AuthIds.not_recognised, "field 'notRecognisedLayout'", LinearLayout.class);
    target.notRecognisedTitle = Utils.findRequiredViewAsType(source, AuthIds.not_recognised_title, "field 'notRecognisedTitle'", TextView.class);
    target.notRecognisedDescription = Utils.findRequiredViewAsType(source, AuthIds.not_recognised_description, "field 'notRecognisedDescription'", TextView.class);
    target.notRecognisedMessage = Utils.findRequiredViewAsType(source, AuthIds.not_recognised_message, "field 'notRecognisedMessage'", TextView.class);
    // One lookup serves both a field and a click handler, so the view is found once and then cast
    // to the field's type.
    view = Utils.findRequiredView(source, AuthIds.not_recognised_button, "field 'notRecognisedLostLoginButton' and method 'onClickLostLoginButton'");
    target.notRecognisedLostLoginButton = Utils.castView(view, AuthIds.not_recognised_button, "field 'notRecognisedLostLoginButton'", TextView.class);
    viewNotRecognisedButton = view;
    // DebouncingOnClickListener forwards a click to doClick but drops rapid repeats, so a quick
    // double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLostLoginButton();
      }
    });
    // This button and the not-recognised button both call onClickLostLoginButton.
    view = Utils.findRequiredView(source, AuthIds.btnLostLogin, "field 'lostLoginButton' and method 'onClickLostLoginButton'");
    target.lostLoginButton = Utils.castView(view, AuthIds.btnLostLogin, "field 'lostLoginButton'", Button.class);
    viewLostLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLostLoginButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnLogin, "field 'loginButton' and method 'onClickLoginButton'");
    target.loginButton = Utils.castView(view, AuthIds.btnLogin, "field 'loginButton'", LoadingButton.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLoginButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnCancel, "field 'cancelButton' and method 'onClickCancelButton'");
    target.cancelButton = Utils.castView(view, AuthIds.btnCancel, "field 'cancelButton'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancelButton();
      }
    });
    // The cancel image and the cancel button share onClickCancelButton, so both run the same
    // handler.
    view = Utils.findRequiredView(source, AuthIds.imgCancel, "field 'cancelImageView' and method 'onClickCancelButton'");
    target.cancelImageView = Utils.castView(view, AuthIds.imgCancel, "field 'cancelImageView'", ImageView.class);
    viewCancelImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, AuthIds.btnJoin, "field 'joinButton' and method 'onClickJoinButton'");
    target.joinButton = Utils.castView(view, AuthIds.btnJoin, "field 'joinButton'", Button.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickJoinButton();
      }
    });
    target.keepMeLoggedInCheckbox = Utils.findRequiredViewAsType(source, AuthIds.chkBoxKeepMeLoggedIn, "field 'keepMeLoggedInCheckbox'", ImgCheckbox.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, AuthIds.txtViewLogin, "field 'loginTextView'", TextView.class);
    // layoutSupplementary is kept as a plain View, with no cast.
    target.layoutSupplementary = Utils.findRequiredView(source, AuthIds.layoutSupplementary, "field 'layoutSupplementary'");
    target.txtViewSupplementary = Utils.findRequiredViewAsType(source, AuthIds.txtViewSupplementary, "field 'txtViewSupplementary'", LinkTextView.class);
    // This view is bound only for its listener, and no field on the target receives it.
    view = Utils.findRequiredView(source, AuthIds.editTxtPassword, "method 'passwordEditorAction'");
    viewPassword = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The target's boolean is returned as it is, so the target decides whether the editor
        // action counts as handled.
        return target.passwordEditorAction(actionId, event);
      }
    });
    // Like the password view, the username text view is bound only for a listener.
    view = Utils.findRequiredView(source, AuthIds.editTxt, "method 'afterUsernameInput'");
    viewUsername = view;
    viewUsernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      // Only afterTextChanged forwards, so afterUsernameInput runs after each change to the text;
      // the other two callbacks do nothing.
      @Override
      public void afterTextChanged(Editable editable) {
        target.afterUsernameInput();
      }
    };
    ((TextView) view).addTextChangedListener(viewUsernameTextWatcher);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call to unbind
    // finds null and throws IllegalStateException.
    StandardLoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so target code that uses them after unbind
    // gets a NullPointerException.
    target.userNameInput = null;
    target.passwordInput = null;
    target.notRecognisedLayout = null;
    target.notRecognisedTitle = null;
    target.notRecognisedDescription = null;
    target.notRecognisedMessage = null;
    target.notRecognisedLostLoginButton = null;
    target.lostLoginButton = null;
    target.loginButton = null;
    target.cancelButton = null;
    target.cancelImageView = null;
    target.joinButton = null;
    target.keepMeLoggedInCheckbox = null;
    target.loginTextView = null;
    target.layoutSupplementary = null;
    target.txtViewSupplementary = null;

    // Each listener is removed before its view field is cleared, since that field is the only
    // handle on the view here.
    viewNotRecognisedButton.setOnClickListener(null);
    viewNotRecognisedButton = null;
    viewLostLogin.setOnClickListener(null);
    viewLostLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCancelImage.setOnClickListener(null);
    viewCancelImage = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    ((TextView) viewPassword).setOnEditorActionListener(null);
    viewPassword = null;
    ((TextView) viewUsername).removeTextChangedListener(viewUsernameTextWatcher);
    // The field is cleared only after removeTextChangedListener has used it, because the removal
    // needs that exact instance.
    viewUsernameTextWatcher = null;
    viewUsername = null;
  }
}

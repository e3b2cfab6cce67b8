/*
 * Shows the fingerprint login dialog and reacts to events sent by the fingerprint provider.
 * Provider messages arrive over EventBus between onCreate and onDestroy and are queued through the
 * base class. uiReadyToBeUpdated drains that queue, either updating the labels after a failed
 * attempt or dismissing the dialog. The shared fingerprint provider is paused and resumed along
 * with the fragment, and both the action button and a dialog cancel end it with CANCEL.
 */
package com.calbeza.auth.login.fingerprint;

import lib.auth.core.AuthIds;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.AnimRes;
import lib.auth.core.AppDependencies;
import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;

import lib.auth.core.ui.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;

public class FingerprintDialogFragment extends BaseDialogFragment
{
      public static final String TAG;
      @BindView(AuthIds.btnAction)
      public Button actionButton;
      @BindView(AuthIds.txtView_header)
      public TextView textLabel;
      
      static {
            // The canonical class name also serves as the module tag returned by getModuleTag.
            TAG = FingerprintDialogFragment.class.getCanonicalName();
      }
      
      private void cancelButtonTapped() {
          dismissAndNotify(FingerprintStatus.CANCEL);
      }
      
      /**
       * Common exit for a user cancel, a successful match and a provider dismiss request.
       */
      private void dismissAndNotify(final FingerprintStatus fingerprintStatus)
      {
            this.dismiss();
            new UIEventMessage_FromDialog(UIEventMessageType.FINGERPRINT_DIALOG_DISMISSED, fingerprintStatus);
      }
      
      private void fingerprintAuthFailed()
      {
            // The views can be null once the view binding has been unbound, so the retry texts are
            // only applied while both are bound.
            if (this.textLabel != null && this.actionButton != null)
            {
                  this.textLabel.setText(AuthStrings.auth_Please_try_again);
                  this.actionButton.setText(AuthStrings.auth_Log_in_with_password);
                  final Context context = this.getContext();
                  // Without an attached context the shake animation is skipped, but the texts are
                  // still updated.
                  if (context != null)
                  {
                      final Animation loadAnimation = AnimationUtils.loadAnimation(context, AnimRes.auth_shake);
                        this.textLabel.startAnimation(loadAnimation);
                  }
            }
      }
      
      private void updateUIProcessingState(final FingerprintStatus fingerprintStatus)
      {
            // Only AUTH_SUCCEEDED and AUTH_FAILED change anything; every other status, such as
            // ERROR_LOCKOUT, leaves the dialog as it is.
            switch (fingerprintStatus)
            {
                  default:
                        break;
                  case AUTH_SUCCEEDED:
                        this.dismissAndNotify(fingerprintStatus);
                        break;
                  case AUTH_FAILED:
                        this.fingerprintAuthFailed();
                        break;
            }
      }
      
      @Override
      public String getModuleTag()
      {
            return FingerprintDialogFragment.TAG;
      }
      
      @Override
      public int injectLayout()
      {
            return AuthLayout.auth_fingerprint_login;
      }
      
      @Override
      public void onCancel(final DialogInterface dialogInterface)
      {
            super.onCancel(dialogInterface);
            // Cancelling the dialog takes the same path as tapping the action button.
            this.cancelButtonTapped();
      }
      
      /**
       * No id is given here; FingerprintDialogFragment_ViewBinding wires this handler to the
       * btnAction view.
       */
      @OnClick
      public void onClickButtonAction()
      {
          this.cancelButtonTapped();
      }
      
      @Override
      public void onCreate(final Bundle bundle)
      {
            super.onCreate(bundle);
            // Registering here is undone in onDestroy, so provider messages keep arriving for the
            // fragment's whole lifetime, even while its view is gone.
            this.register();
      }
      
      @Override
      public void onDestroy()
      {
            super.onDestroy();
            this.unregister();
      }
      
      @Subscribe
      public void onEventMessage(final UIEventMessage_FromProvider uiEventMessage_FromProvider)
      {
            // Messages are only queued here and are applied later in uiReadyToBeUpdated.
            this.addToUIEventQueue(uiEventMessage_FromProvider);
      }
      
      @Override
      public void onPause()
      {
            super.onPause();
            AppDependencies.getDep().getFingerprintProvider().onPause();
      }
      
      @Override
      public void onResume()
      {
            super.onResume();
            AppDependencies.getDep().getFingerprintProvider().onResume();
      }
      
      @Override
      public void onViewCreated(final View view, final Bundle bundle)
      {
            super.onViewCreated(view, bundle);
          int actionText;
            // A first attempt offers cancel; otherwise the dialog opens in the retry state with a
            // password fallback, using the same texts that fingerprintAuthFailed sets.
            if (AppDependencies.getDep().getFingerprintProvider().shouldShowInitialLogin())
            {
                  this.textLabel.setText(AuthStrings.auth_Use_your_fingerprint_to_log_in);
                  actionText = AuthStrings.auth_login_cancel;
            }
            else
            {
                  this.textLabel.setText(AuthStrings.auth_Please_try_again);
                  actionText = AuthStrings.auth_Log_in_with_password;
            }
          this.actionButton.setText(actionText);
      }
      
      @Override
      public void setCancelable(final boolean cancelable)
      {
            super.setCancelable(cancelable);
            // Ties the action button to cancelability, so actionButton must already be bound when
            // this is called.
            this.actionButton.setEnabled(cancelable);
      }
      
      @Override
      public void uiReadyToBeUpdated()
      {
            while (this.hasUIEvents())
            {
                  final UIEventMessage uiEventMessage = this.getUiEvent();
                  switch (uiEventMessage.getUIEventType())
                  {
                        default:
                              break;
                        // Both cases cast to UIEventMessage_FromProvider, so only provider
                        // messages may carry these types.
                        case FINGERPRINT_DIALOG_UPDATE:
                              // The stored ordinal is mapped back by its position in
                              // FingerprintStatus, so a message without a status reads as 0, which
                              // is AUTH_FAILED.
                              this.updateUIProcessingState(FingerprintStatus.getStatus(((UIEventMessage_FromProvider) uiEventMessage).getStatusOrdinal()));
                              break;
                        case FINGERPRINT_DIALOG_DISMISS_REQUEST:
                              this.dismissAndNotify(FingerprintStatus.getStatus(((UIEventMessage_FromProvider) uiEventMessage).getStatusOrdinal()));
                              break;
                  }
                  // Every dequeued message, including types not handled above, is passed on to the
                  // base class after processing.
                  super.uiReadyToBeUpdated(uiEventMessage);
            }
      }
}

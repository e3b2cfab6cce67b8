/*
 * Shows a full-screen loading message over the activity's content and removes itself when a
 * dismiss event arrives. The show transaction adds it to android.R.id.content and records a
 * back-stack entry under TAG, which dismiss later pops inclusively. onViewCreated fills the
 * message from the "MSG" argument, falling back to the loading string. Dismiss events from the
 * event bus are queued through addToUIEventQueue and acted on only when uiReadyToBeUpdated drains
 * the queue.
 */
package com.calbeza.component.components.loading_dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.interfaces.ModuleScreen;

import org.greenrobot.eventbus.Subscribe;

public class LoadingDialog extends BaseFragment implements ModuleScreen {

    public static final String TAG = LoadingDialog.class.getCanonicalName();

    @BindView(IdIds.txtViewMsg)
    public TextView txtViewMsg;

    @Override
    public String getModuleTag() { return TAG; }

    @Override
    public int getInjectLayout() {
        return LayoutIds.loading_dialog_v7;
    }

    @Override
    public boolean onBackKeyPressed() {
        // Returns true for every back press, so the dialog does not remove itself here; its
        // removal path is the dismiss event.
        return true;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction screenTransaction) {
        // add to the back stack under TAG, then add this dialog over the content view
        screenTransaction.addToBackStack(TAG);
        // The fragment is added under the same TAG used for addToBackStack, which lets dismiss
        // find and pop this entry by name.
        screenTransaction.add(android.R.id.content, this, TAG);
        return screenTransaction;
    }

    private void dismiss() {
        // pop this dialog's back stack entry by its TAG
        getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments() must not be null here; when "MSG" is absent, the localized loading text
        // is shown instead.
        String msg = arguments.getString("MSG", getString(StringIds.loading));
        txtViewMsg.setText(msg);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_DismissLoadingDialog event) {
        // The event is only queued here, so the dismissal happens later in uiReadyToBeUpdated
        // rather than inside the bus callback.
        addToUIEventQueue(event);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Loops until the queue reports empty; event types other than DISMISS_LOADING_DIALOG fall
        // through the switch with no effect.
        while (hasUIEvents()) {
            switch ((UIEventMessageType) getUiEvent().getUIEventType()) {
                case DISMISS_LOADING_DIALOG:
                    dismiss();
                    break;
            }
        }
    }
}

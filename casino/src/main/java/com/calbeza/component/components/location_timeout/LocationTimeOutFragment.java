/*
 * Shows the location-unavailable message in the error container with a fade and lets the user
 * retry. Tapping try-again removes the fragment through the presentation layer and sets retryFlag.
 * onDestroy then checks the flag, so the LOCATION_TIMEOUT_RETRY message is built only when
 * teardown follows a tap. The fragment turns off event registration in onCreate and sends
 * accessibility focus to the message once its view exists.
 */
package com.calbeza.component.components.location_timeout;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.interfaces.ModuleScreen;

public class LocationTimeOutFragment extends BaseFragment implements ModuleScreen {

    public static final String TAG = LocationTimeOutFragment.class.getCanonicalName();

    @BindView(IdIds.textViewUnavailable)
    public TextView textViewUnavailable;

    /**
     * This flag is set only by the try-again click and read in onDestroy; it stays false when the
     * fragment is destroyed any other way.
     */
    private boolean retryFlag;

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.location_timeout;
    }


    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction screenTransaction) {

        // fade animations, then add this fragment to the error container
        screenTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        screenTransaction.add(IdIds.errorContainer, this, TAG);
        return screenTransaction;
    }

    @Override
    public FragmentTransaction getRemoveFragmentTransaction(FragmentTransaction screenTransaction) {
        // This transaction adds no remove operation; it only applies the same fade animations used
        // when showing.
        screenTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        return screenTransaction;
    }

    @OnClick(IdIds.buttonTryAgain)
    public void onClick() {
        getPresentationLayer().removeFragmentByTag(TAG, getFragmentManager(), false);
        // Records that this teardown followed a retry tap, for onDestroy to act on.
        retryFlag = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment out of event registration; it declares no subscriber methods and
        // reacts only to its button.
        setRegisterForEvents(false);
    }

    @Override
    public void onDestroy() {
        if(retryFlag) {
            //retry
            new UIEventMessage_LocationUpdate(UIEventMessageType.LOCATION_TIMEOUT_RETRY, null);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the view exists, an accessibility-focused event is sent from the unavailable
        // message so that assistive services are pointed at it.
        textViewUnavailable.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }
}

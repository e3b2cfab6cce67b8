/*
 * Builder-style message for a simple dialog. Setters stage a title, a message and a button text,
 * each given directly or resolved from a string resource through AppDep. build() packs them into a
 * Bundle and passes it to createMessage as a SHOW_SIMPLE_DIALOG message. The getters read that
 * data bundle rather than the staged fields, so setters come first and build() after.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.orchestrator.AppDep;

import app.shared.component.StringIds;

public class UIEventMessage_ShowSimpleDialog<T> extends UIEventMessage<Bundle> {

    private String title;
    private String mainMessage;
    private String buttonText;

    /**
     * Use this to get the simple dialog bundle
     */
    private static Bundle getAsBundle(String title, String mainMessage, String buttonText) {
        // These three keys are the ones getTitle, getMessage and getButtonText read; renaming one
        // here without the other leaves its getter returning null.
        Bundle dialogBundle = new Bundle();
        dialogBundle.putString("TITLE", title);
        dialogBundle.putString("MESSAGE", mainMessage);
        dialogBundle.putString("BUTTON", buttonText);

        return dialogBundle;
    }

    private Bundle getBundle() {
        return dataObject;
    }

    public void build() {
        // Packs whatever is staged at this moment; a field never set goes into the Bundle as null.
        super.createMessage(UIEventMessageType.SHOW_SIMPLE_DIALOG, UIEventMessage_ShowSimpleDialog.getAsBundle(title, mainMessage, buttonText), true);
    }

    public String getButtonText() {
        return getBundle().getString("BUTTON");
    }

    public String getMessage() {
        return getBundle().getString("MESSAGE");
    }

    public String getTitle() {
        return getBundle().getString("TITLE");
    }

    public UIEventMessage_ShowSimpleDialog setButtonType(DIALOG_TYPE buttonType) {
        // Switching on a null buttonType throws NullPointerException; DIALOG_WITH_OK is the only
        // constant, and it loads the OK string from resources.
        switch (buttonType) {
            case DIALOG_WITH_OK:
                buttonText = AppDep.getDep().getResources().getString(StringIds.ok);
                break;
        }
        return this;
    }

    public UIEventMessage_ShowSimpleDialog setMessage(int resId) {
        // Resolved through AppDep's Resources at call time, so an unknown id makes getString throw
        // Resources.NotFoundException.
        this.mainMessage = AppDep.getDep().getResources().getString(resId);
        return this;
    }

    public UIEventMessage_ShowSimpleDialog setMessage(String mainMessage) {
        this.mainMessage = mainMessage;
        return this;
    }

    public UIEventMessage_ShowSimpleDialog setTitle(int resId) {
        this.title = AppDep.getDep().getResources().getString(resId);
        return this;
    }

    public UIEventMessage_ShowSimpleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public enum DIALOG_TYPE {
        DIALOG_WITH_OK
    }
}

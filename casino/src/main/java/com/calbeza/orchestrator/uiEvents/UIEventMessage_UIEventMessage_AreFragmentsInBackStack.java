/*
 * Puts a list of fragment tags and a ResultReceiver into one Bundle payload under fixed keys, and
 * gives the handling side typed access to it. getFragmentTagList reads the tags back. Both answer
 * methods go through send, which takes the receiver from that same Bundle and reports only a
 * result code.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;

import shared.core.ui.generic.GenericEventEncapsulator;

/**
 * Asks the activity whether any of the given fragment tags is in its back stack. The answer goes
 * to the asker's ResultReceiver as the result code.
 */
public class UIEventMessage_UIEventMessage_AreFragmentsInBackStack extends UIEventMessage<Bundle> {
    public static final String FRAGMENT_TAG_LIST_KEY = "FRAGMENT_TAG_LIST";
    public static final String RESULT_RECEIVER_KEY = "RESULT_RECEIVER";
    /**
     * The asker compares the received result code with these two values: 1 means at least one tag
     * is found, and 0 means none is.
     */
    public static final int FRAGMENTS_IN_BACK_STACK = 1;
    public static final int NO_FRAGMENTS_IN_BACK_STACK = 0;

    /** Used by the parcel wrapper; does not dispatch. */
    public UIEventMessage_UIEventMessage_AreFragmentsInBackStack() {
    }

    public UIEventMessage_UIEventMessage_AreFragmentsInBackStack(ArrayList<String> fragmentTags, ResultReceiver resultReceiver) {
        super(UIEventMessageType.ARE_FRAGMENTS_IN_BACKSTACK_REQUEST, createBundle(fragmentTags, resultReceiver));
    }

    public UIEventMessage_UIEventMessage_AreFragmentsInBackStack(GenericEventEncapsulator<Bundle> genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    /**
     * A null tag list is stored as null; getFragmentTagList turns that into an empty list.
     */
    private static Bundle createBundle(ArrayList<String> fragmentTags, ResultReceiver resultReceiver) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(FRAGMENT_TAG_LIST_KEY, fragmentTags);
        bundle.putParcelable(RESULT_RECEIVER_KEY, resultReceiver);
        return bundle;
    }

    public ArrayList<String> getFragmentTagList() {
        // A message whose data object is null throws NullPointerException here and in send.
        ArrayList<String> tags = getDataObject().getStringArrayList(FRAGMENT_TAG_LIST_KEY);
        return tags != null ? tags : new ArrayList<String>();
    }

    public void sendRequestCodeFragmentsInBackStack() {
        send(FRAGMENTS_IN_BACK_STACK);
    }

    public void setRequestCodeNoFragmentsInBackStack() {
        send(NO_FRAGMENTS_IN_BACK_STACK);
    }

    private void send(int resultCode) {
        ResultReceiver receiver = getDataObject().getParcelable(RESULT_RECEIVER_KEY);
        // With no receiver in the Bundle the answer is dropped without notice; the result data is
        // always null, so only the code carries the answer.
        if (receiver != null) {
            receiver.send(resultCode, null);
        }
    }
}

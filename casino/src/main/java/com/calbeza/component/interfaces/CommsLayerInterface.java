/*
 * Declares how to start, stop and query a comms service, send request messages carrying a Bundle,
 * and begin initialisation.
 */
package com.calbeza.component.interfaces;

import android.os.Bundle;

public interface CommsLayerInterface {

    enum STATUS {
        STARTED, STOPPED
    }

    void startCommsService();
    void stopCommsService();
    void sendRequestMessage(int messageType, Bundle content, long msgID);
    CommsLayerInterface.STATUS getStatus();
    void startInitialisationSequence();

}

package app.core.service.download;

import android.os.Bundle;

import com.calbeza.orchestrator.services.ServiceMessageType;

/**
 * How a feed reports the end of its download: the acknowledgement (with the payload) or the
 * negative acknowledgement goes back to the services as a service message.
 */
public class DownloadStatus {
    public void success(ServiceMessageType acknowledgement, Bundle payload) {
        ServiceMessageType.send(acknowledgement, payload);
    }

    public void failure(ServiceMessageType negativeAcknowledgement, Bundle payload) {
        ServiceMessageType.send(negativeAcknowledgement, payload);
    }

    public void failure(ServiceMessageType negativeAcknowledgement) {
        ServiceMessageType.send(negativeAcknowledgement);
    }
}

package app.common.core.components.websocket;

import java.util.List;

/** Where a push web socket connects, the topic named in its handshake and the topics it subscribes to. */
public final class ConnectionDetails {
    private final String url;
    private final Topic handshakeTopic;
    private final List<Topic> topics;

    public ConnectionDetails(String url, Topic handshakeTopic, List<Topic> topics) {
        this.url = url;
        this.handshakeTopic = handshakeTopic;
        this.topics = topics;
    }

    public String getUrl() {
        return url;
    }

    public Topic getHandshakeTopic() {
        return handshakeTopic;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    /** One named push topic. */
    public static final class Topic {
        private final String topic;

        public Topic(String topic) {
            this.topic = topic;
        }

        public String getTopic() {
            return topic;
        }
    }
}

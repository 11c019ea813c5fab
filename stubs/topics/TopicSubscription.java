/* Stand-in for FirebaseMessaging's subscribe-to-topic continuation (here topics.TopicSubscription): the topic to subscribe to. */
package topics;

public final class TopicSubscription {
    public final String topic;

    public TopicSubscription(String topic) {
        this.topic = topic;
    }
}

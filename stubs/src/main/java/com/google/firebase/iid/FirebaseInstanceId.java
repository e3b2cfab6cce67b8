package com.google.firebase.iid;

/**
 * Stand-in for firebase-iid's instance id (firebase-iid is not served here): holds the push token
 * that the push service issued to this app instance. There is no server to fetch one from, so
 * getToken() fails until a token has been issued.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push service's hand-over of a newly issued token (null: none issued). */
    public synchronized void setToken(String token) {
        this.token = token;
    }

    public synchronized String getToken() {
        if (token == null) {
            throw new IllegalStateException("No push token has been issued to this instance");
        }
        return token;
    }
}

// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): a local token, no network.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /**
     * Completes at once with the local token; the library fetches a token over the network.
     */
    public Task<String> getToken() { return Tasks.forResult(token); }
}

// Stand-in for Firebase's instance id (no Firebase SDK is served here): it hands out one
// registration token per app process. Not Firebase's own code.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        // This stub always gives the same non-null token. Firebase can return null before a token
        // exists.
        return token;
    }
}

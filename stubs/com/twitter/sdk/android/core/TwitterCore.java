// Stand-in for Twitter Kit (com.twitter.sdk.android.core): the session store; signs in only through signInForTest.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

public class TwitterCore {
    private static final TwitterCore instance = new TwitterCore();
    private final SessionManager<TwitterSession> sessions = new SessionManager<>();
    /** The account the next authorization grants; set only by {@link #signInForTest}. */
    public User testUser;

    public static TwitterCore getInstance() { return instance; }
    public SessionManager<TwitterSession> getSessionManager() { return sessions; }
    public TwitterApiClient getApiClient() { return new TwitterApiClient(this); }

    /** Test hook: the next sign-in that comes back RESULT_OK grants this user; null signs out. */
    public static void signInForTest(User user) {
        instance.testUser = user;
        if (user == null) instance.sessions.clearActiveSession();
    }
}

// Stand-in for Twitter Kit (com.twitter.sdk.android.core): holds the active session.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T active;

    public T getActiveSession() { return active; }
    public void setActiveSession(T session) { active = session; }
    public void clearActiveSession() { active = null; }
}

// Stand-in for the Facebook SDK (com.facebook): the result callback of login and share.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);
    void onCancel();
    void onError(FacebookException error);
}

// Stand-in for the Facebook SDK share (com.facebook.share; ShareInternalUtility renamed share.internal.d_2): share results.
package com.facebook.share

interface Sharer {
    class Result(val postId: String?)
}

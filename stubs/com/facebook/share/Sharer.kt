// Stand-in for the Facebook SDK share (com.facebook.share): share results.
package com.facebook.share

interface Sharer {
    class Result(val postId: String?)
}

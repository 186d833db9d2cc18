// Stand-in for Twitter Kit (com.twitter.sdk.android.core.models): the account fields the app reads.
package com.twitter.sdk.android.core.models

class User(
    @JvmField val id: Long,
    @JvmField val idStr: String,
    @JvmField val name: String,
    @JvmField val screenName: String,
    @JvmField val profileImageUrl: String,
)

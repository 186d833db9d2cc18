package app.live.request

/** The profile screens' call form of [FollowViewModel.updateProfile]; the result is posted to focusResult. */
fun FollowViewModel.updateProfile(
    avatarPath: String? = null,
    birthday: String? = null,
    gender: String? = null,
    name: String? = null,
    signature: String? = null,
) = FollowViewModel.updateProfile(this, avatarPath, birthday, gender, name, signature)

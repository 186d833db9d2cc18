package app.live.request

/** The user session under the name the live room uses. */
typealias UserManager = AppVM

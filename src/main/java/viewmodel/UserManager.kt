package viewmodel

/** The user session under the name the live room uses. */
typealias UserManager = app.live.request.AppVM

package app.share

/** LiveRoomFragment reaches the app cache under this name. */
typealias AppStorage = storage.AppStorage

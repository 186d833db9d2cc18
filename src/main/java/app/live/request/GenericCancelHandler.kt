package app.live.request

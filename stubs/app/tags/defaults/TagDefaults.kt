// Stand-in for a renamed library's default tag (app.tags.defaults).
package app.tags.defaults

import app.tags.Tag

object TagDefaults {
    @JvmField val DEFAULT = Tag()
}

// Stand-in for a renamed library's tag type (app.tags).
package app.tags

class Tag

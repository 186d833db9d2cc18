/*
 * Takes a tag at construction but keeps no property holding it.
 */
package app.misc

class TagHolder(tag: String)

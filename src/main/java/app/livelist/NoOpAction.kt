/*
 * Shared empty callback, used by LiveListFragment3 as the refresh callback.
 */
package app.livelist

val NoOpAction: () -> Unit = {}

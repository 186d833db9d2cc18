// Stand-in for a Play services type (renamed app.providers.ValueProviders) that app.dynamite.CursorHolder takes and ignores.
package app.providers

class ValueProviders

// Stand-in for Google datatransport's Encoding (com.google.android.datatransport), not on the class path.
package com.google.android.datatransport

class Encoding(val name: String)

// Stand-in for Google datatransport's TransportContext (com.google.android.datatransport.runtime), not on the class path.
package com.google.android.datatransport.runtime

class TransportContext

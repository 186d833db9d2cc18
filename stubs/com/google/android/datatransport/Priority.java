// Stand-in for the Google datatransport Priority enum (com.google.android.datatransport), not on the class path.
package com.google.android.datatransport;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

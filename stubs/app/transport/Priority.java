// Stand-in for the Google datatransport Priority enum under a renamed package (app.transport).
package app.transport;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

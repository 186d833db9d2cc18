// Stand-in for Google datatransport's Encoding (renamed transport.Encoding).
package transport

class Encoding(val name: String)

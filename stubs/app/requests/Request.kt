// Stand-in for Google datatransport's TransportContext (renamed app.requests.Request).
package app.requests

class Request

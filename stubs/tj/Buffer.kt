// Stand-in for okio's R8-renamed Buffer (tj.d_2): alias of the real okio.Buffer.
package tj

typealias d_2 = okio.Buffer

// Stand-in for OkHttp's R8-renamed core types (kj.*): aliases of the real okhttp3 types.
package kj

typealias Call = okhttp3.Call
typealias d_2 = okhttp3.Call
typealias x_2 = okhttp3.Call
typealias e_2 = okhttp3.Callback
typealias a0_2 = okhttp3.Response

/*
 * Enumerates three HTTP verbs, GET, POST and DELETE, in that order.
 */
package app.events

enum class HttpMethod {

    GET,

    POST,

    DELETE
}

/*
 * Lists eight request flags, from REQUESTS through GRAPH_API_DEBUG_INFO.
 */
package app.events

enum class RequestFlag {

    REQUESTS,

    INCLUDE_ACCESS_TOKENS,

    INCLUDE_RAW_RESPONSES,

    CACHE,

    APP_EVENTS,

    DEVELOPER_ERRORS,

    GRAPH_API_DEBUG_WARNING,

    GRAPH_API_DEBUG_INFO
}

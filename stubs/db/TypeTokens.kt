// Stand-in for Gson's TypeToken under R8-renamed/placeholder names (db.*): aliases of the real gson type.
package db

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>

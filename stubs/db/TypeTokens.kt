// Stand-in for Gson's TypeToken under a placeholder package (db.TypeToken), kept for the billing requests that import it: alias of the real gson type.
package db

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

/*
 * Holds the generic ArrayList<String> type for Gson, which erasure would otherwise drop.
 */
package app.live.request

import java.util.ArrayList

class StringListType : com.google.gson.reflect.TypeToken<ArrayList<String>>()

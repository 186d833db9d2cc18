package app.live.request

import java.util.ArrayList

/**
 * Subclassing keeps ArrayList<String> in the generic signature for Gson.
 */
class StringListType : db.a_2<ArrayList<String>>()

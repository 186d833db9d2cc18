// Stand-in for Gson's @SerializedName under its R8-renamed name (xa.c_2): alias of the real annotation.
package xa

typealias c_2 = com.google.gson.annotations.SerializedName

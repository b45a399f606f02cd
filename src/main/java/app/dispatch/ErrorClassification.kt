/*
 * Holds three lookups that map an error code to an optional set of subcodes, as default, retry and
 * login groups. ErrorCodeLoader builds the shared instance on first request from a fixed default
 * list and stores it in the companion's instance field. Later calls return the stored object. The
 * loader's parseItems turns a JSON object with an "items" array into one such code-to-subcode map.
 */
package app.dispatch

import org.json.JSONObject

// The message parameters are accepted but not kept.
class ErrorClassification(
    defaultErrors: HashMap<Int, Set<Int>?>?,
    retryErrors: HashMap<Int, Set<Int>?>?,
    loginErrors: HashMap<Int, Set<Int>?>?,
    defaultMessage: String?,
    retryMessage: String?,
    loginMessage: String?,
) {
    val defaultErrors: Map<Int, Set<Int>?>? = defaultErrors
    val retryErrors: Map<Int, Set<Int>?>? = retryErrors
    val loginErrors: Map<Int, Set<Int>?>? = loginErrors

    companion object {
        /**
         * Shared by every getInstance call. Because it is a public var, it can also be replaced
         * directly.
         */
        var instance: ErrorClassification? = null
        val loader: ErrorCodeLoader = ErrorCodeLoader()
    }

    class ErrorCodeLoader {

        /**
         * The lock is the loader object, and the companion holds exactly one loader, so concurrent
         * first calls build the defaults only once.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = buildDefaults()
            }
            return instance as ErrorClassification
        }
        fun buildDefaults(): ErrorClassification {
            // The default group is null. Five codes are marked retry and three are marked login,
            // and every one of them maps to null instead of a subcode set.
            return ErrorClassification(
                null,

                hashMapOf<Int, Set<Int>?>(
                    Pair(2, null),
                    Pair(4, null),
                    Pair(9, null),
                    Pair(17, null),
                    Pair(341, null)
                ), hashMapOf<Int, Set<Int>?>(
                    Pair(102, null),
                    Pair(190, null),
                    Pair(412, null)
                ),
                null, null, null)
        }
        fun parseItems(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val array = json.optJSONArray("items")
            // A missing or empty items array gives null, not an empty map.
            if (array == null || array.length() == 0) {
                return null
            }
            val hashMap = HashMap<Int, Set<Int>?>()
            val length = array.length()
            for (i in 0 until length) {
                val item = array.optJSONObject(i)
                if (item != null) {
                    // optInt yields 0 for a missing or non-numeric code, so such items are
                    // skipped. A repeated code keeps the entry that comes later.
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodes = item.optJSONArray("subcodes")
                        // A subcodes array holding only zeros gives an empty set, not null. For
                        // example, items [{"code":5,"subcodes":[1,0,3]},{"code":0},{"code":7}]
                        // give {5:{1,3}, 7:null}.
                        val hashSet = if (subcodes != null && subcodes.length() > 0) {
                            val set = HashSet<Int>()
                            val subcodeCount = subcodes.length()
                            for (j in 0 until subcodeCount) {
                                val subcode = subcodes.optInt(j)
                                if (subcode != 0) {
                                    set.add(subcode)
                                }
                            }
                            set
                        } else {
                            null
                        }
                        hashMap[code] = hashSet
                    }
                }
            }
            return hashMap
        }
    }
}

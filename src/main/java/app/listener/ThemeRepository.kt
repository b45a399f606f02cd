/*
 * Loads every document in the "qf_themes" collection once and builds a Theme from each. Documents
 * that fail to convert are logged with their id and skipped. A failure of the query itself is not
 * caught and reaches the caller.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import model2.Theme

class ThemeRepository {
    
    val themesRef = FirebaseFirestore.getInstance().collection("qf_themes")
    
    suspend fun loadThemes(): List<Theme> {
        return themesRef
            .get()
            .await()
            .documents
            .mapNotNull {
                try {
                    // A missing position becomes 0, and a fractional one is truncated, so 2.7
                    // gives 2. A missing color or lang throws, and the cast does not check the
                    // map's entry types.
                    Theme(
                        it.getDouble("position")?.toInt() ?: 0,
                        it.id,
                        it.getString("color")!!,
                        it["lang"] as Map<String, String>,
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("Error converting Theme")
                    // Records which document failed, so the logged exception can be traced to its
                    // theme.
                    FirebaseCrashlytics.getInstance().setCustomKey("Theme", it.id)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }
    }
}

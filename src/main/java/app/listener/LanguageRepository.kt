/*
 * Loads the qf_languages collection once per call and turns each document into a Language, sending
 * conversion failures to Crashlytics. languagesRef is the only state, and fetchLanguages suspends
 * until the read finishes.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import model2.Language

class LanguageRepository {

    /**
     * Each fetch reads the whole collection, with no filter or ordering applied here.
     */
    val languagesRef = FirebaseFirestore.getInstance().collection("qf_languages")

    // Documents that cannot be converted are reported and skipped
    suspend fun fetchLanguages(): List<Language> = languagesRef.get().await().documents.let { docs ->
        mutableListOf<Language>().apply {
            docs.forEach {
                try {
                    // A missing position becomes 0, and 2.9 becomes 2 by truncation. A missing
                    // flagUrl throws through !!, and an absent or non-map lang throws on the cast;
                    // both land in the catch.
                    Language(
                            it.getDouble("position")?.toInt() ?: 0,
                            it.id,
                            it.getString("flagUrl")!!,
                            it.get("lang") as Map<String, String>)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("Error converting Theme")
                    FirebaseCrashlytics.getInstance().setCustomKey("Theme", it.id)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A null result makes the ?.let below skip the add, so bad documents drop out
                    // and the rest keep the snapshot's order.
                    null
                }?.let {
                    add(it)
                }
            }
        }
    }
}

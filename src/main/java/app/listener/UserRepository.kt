/*
 * Keeps a Firestore user document in the qf_users collection in step with the Firebase Auth
 * account. Sign-up and sign-in first wait for Firebase Auth. They then either build a UserProfile
 * from the signed-in account through syncCurrentUser or read the stored one through getUser, and
 * pass the result to a callback. The avatar, display name and delete calls act on the document
 * keyed by the current user's uid, so each needs a signed-in user. Many failures are logged to
 * Crashlytics instead of being thrown.
 */
package app.listener

import android.graphics.Bitmap
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.tasks.await
import model2.UserProfile

class UserRepository {
    val auth = FirebaseAuth.getInstance()
    /**
     * Documents in this collection are keyed by the Firebase Auth uid. Every read and write below
     * uses that key, except getUsersByEmail, which queries the email field.
     */
    val users = FirebaseFirestore.getInstance().collection("qf_users")

    /**
     * Builds a fresh profile from the signed-in Auth account and writes it over the stored
     * document, so both dates become now and the list fields start empty. Throws
     * FirebaseAuthException when nobody is signed in or the profile cannot be built.
     */
    fun syncCurrentUser(): UserProfile {
        val firebaseUser = auth.currentUser
        if (firebaseUser != null) {
            // Only the UserProfile constructor is guarded here. A failure yields null, which leads
            // to the FirebaseAuthException below.
            val doc = try {
                UserProfile(
                    firebaseUser.uid,
                    firebaseUser.displayName ?: "",
                    firebaseUser.photoUrl?.toString(),
                    Date(), Date(),
                    firebaseUser.email,
                    null,
                    emptyList(),
                    0,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                )
            } catch (e: Exception) {
                Log.e("User", "Error converting user profile", e)
                FirebaseCrashlytics.getInstance().log("Error converting user profile")
                FirebaseCrashlytics.getInstance().setCustomKey("userId", firebaseUser.uid)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // set without merge options replaces the whole document with docMap. The write is
            // started but not waited for, and the profile is returned either way.
            if (doc != null) {
                val docMap = mapOf(
                    "uid" to doc.uid,
                    "displayName" to doc.displayName,
                    "photoPath" to doc.photoPath,
                    "creationDate" to doc.creationDate,
                    "updateDate" to Date(),
                    "email" to doc.email,
                    "fcmTokens" to doc.fcmTokens,
                    "blockedUsersUid" to doc.blockedUsersUid,
                    "favoriteUsersUid" to doc.favoriteUsersUid,
                    "themes" to doc.themes,
                    "languages" to doc.languages
                )
                try {
                    users.document(firebaseUser.uid).set(docMap)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("Error create user profile")
                    FirebaseCrashlytics.getInstance().setCustomKey("userId", firebaseUser.uid)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return doc
            } else {
                throw FirebaseAuthException("-1", "Doc to User impossible")
            }
        } else {
            throw FirebaseAuthException("-1", "No user connected")
        }
    }

    suspend fun createUserWithPassword(
        email: String,
        password: String,
        callback: (UserProfile?, Exception?) -> Unit
    ) {
        try {
            val task = auth.createUserWithEmailAndPassword(email, password)
            task.await()
            // A new account has no stored document yet, so the profile is built from the Auth
            // account and written.
            callback(syncCurrentUser(), null)
        } catch (e: Exception) {
            // Any failure, including an exception thrown by syncCurrentUser, reaches the caller
            // only through the callback. Nothing is rethrown.
            callback(null, e)
            FirebaseCrashlytics.getInstance().setCustomKey("email", email)
            FirebaseCrashlytics.getInstance().log("Error firebaseCreateWithPassword")
        }
    }

    suspend fun signInWithPassword(
        email: String,
        password: String,
        callback: (UserProfile?, Exception?) -> Unit,
    ) {
        try {
            val task = auth.signInWithEmailAndPassword(email, password)
            task.await()
            // The stored document is preferred. Only when getUser returns null is a fresh one
            // written, which resets its dates and list fields.
            callback(getUser() ?: syncCurrentUser(), null)
        } catch (e: Exception) {
            callback(null, e)
            FirebaseCrashlytics.getInstance().setCustomKey("email", email)
            FirebaseCrashlytics.getInstance().log("Error firebaseSignInWithPassword")
        }
    }

    suspend fun saveAvatar(bitmap: Bitmap) {
        // Throws before the try block when nobody is signed in, so that case is not caught here.
        val firebaseUser = auth.currentUser!!

        val firebaseStorage = FirebaseStorage.getInstance().reference
        val avatarRef = firebaseStorage.child("avatars/" + firebaseUser.uid + "/" + "avatar.jpg")

        try {
            val baos = ByteArrayOutputStream()
            // JPEG at quality 100. The bytes go to a fixed path per uid, so a new avatar takes the
            // place of the old one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            val uploadTask = avatarRef.putBytes(baos.toByteArray())
            uploadTask.await()

            // A null download URL removes the profile photo
            val photoUri = avatarRef.downloadUrl.await()

            val photoUrl = UserProfileChangeRequest.Builder()
                .setPhotoUri(photoUri)
                .build()

            val firUser = FirebaseAuth.getInstance().currentUser!!
            // Must finish before updateUserDocument, which copies photoUrl from the Auth user into
            // the document. The download URL above can only be fetched once the upload has
            // completed.
            firUser.updateProfile(photoUrl).await()

            updateUserDocument()

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error set user avatar")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Copies name, photo URL and email from the Auth account into the stored document. update
     * changes only these three fields and leaves lists and dates as they are. Does nothing when
     * nobody is signed in.
     */
    fun updateUserDocument() {
        val firebaseUser = auth.currentUser
        if (firebaseUser != null) {
            val docMap = mapOf(
                "displayName" to firebaseUser.displayName,
                "photoPath" to firebaseUser.photoUrl?.toString(),
                "email" to firebaseUser.email,
            )
            try {
                users.document(firebaseUser.uid).update(docMap)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("Error update user profile")
                FirebaseCrashlytics.getInstance().setCustomKey("userId", firebaseUser.uid)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Changes only the document's displayName. The Auth account's own display name is not touched.
     */
    fun updateDisplayName(displayName: String) {
        val firebaseUser = auth.currentUser
        if (firebaseUser != null) {
            val docMap = mapOf("displayName" to displayName)
            try {
                users.document(firebaseUser.uid).update(docMap)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().setCustomKey("UserUid", firebaseUser.uid)
                FirebaseCrashlytics.getInstance().log("Error listen current UserDb")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Removes the signed-in user's document; the account itself is deleted by the caller.
    suspend fun deleteUser() {
        val firebaseUser = auth.currentUser ?: return
        try {
            users.document(firebaseUser.uid).delete().await()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("userId", firebaseUser.uid)
            FirebaseCrashlytics.getInstance().log("Error delete user profile")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // The reset link is sent by e-mail; failures are not reported to the caller.
    fun sendPasswordReset(email: String) {
        auth.sendPasswordResetEmail(email)
    }

    /**
     * Returns null when nobody is signed in, when the document does not exist, when the parser
     * returns null, or when reading fails.
     */
    suspend fun getUser(): UserProfile? {
        return try {
            val userID = auth.uid
            if (userID != null) {
                val dataTask = users.document(userID).get()
                val data = dataTask.await()
                if (data.data != null) UserProfile.UserProfileParser.fromSnapshot(data)
                else null
            } else null

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error get user profile")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Matches the stored email field exactly. Documents the parser cannot read are skipped, and an
     * empty list means no match. Query errors are not caught and reach the caller.
     */
    suspend fun getUsersByEmail(email: String): ArrayList<UserProfile> {
        val dataTask = users.whereEqualTo("email", email).get()
        val data = dataTask.await()
        val finalList = arrayListOf<UserProfile>()

        for (doc in data) {
            val user = UserProfile.UserProfileParser.fromSnapshot(doc)
            user?.let { finalList.add(it) }
        }
        return finalList
    }
}

package fr.ralbevia.quizfactory.ui.authentification.fragment

import com.google.firebase.auth.FirebaseUser

/**
 * Receives the Firebase user a Google sign-in ended with, or null when it failed or was cancelled.
 */
fun interface GoogleSignInCallback : (FirebaseUser?) -> Unit

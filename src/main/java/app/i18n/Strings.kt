/*
 * Top-level helpers for fragments, the soft keyboard, text input, formatting and error text.
 * JvmName makes Java callers see them as the class Strings. translate looks up a StringKey's name
 * through RemoteConfigManager, and translateWithValue, formatDate and errorMessage build their
 * text on that lookup.
 */
@file:JvmName("Strings")

package app.i18n

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.quiz.model.StringKey
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthException
import fr.ralbevia.quizfactory.R
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date

/**
 * After NFD decomposition, accents become separate combining marks, which this pattern matches.
 */
private val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun randomString(length: Int, seed: String): String {
    val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    // Each character is drawn on its own from 62 letters and digits. A length of 0 or less gives
    // an empty string.
    return (1..length).map { charPool.random() }.joinToString("")
}

fun hideKeyboard(fragment: Fragment) {
    fragment.view?.apply {
        // Nothing to hide when the fragment is no longer attached to an activity
        fragment.activity?.let { activity ->
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun replaceFragment(fragmentManager: FragmentManager, containerViewId: Int, newFragment: Fragment) {
    val currentFragment = fragmentManager.findFragmentById(containerViewId)
    // If the container already shows a fragment of the same class, nothing happens. An empty
    // container always gets the new fragment.
    if (currentFragment?.javaClass == newFragment.javaClass) return

    // Animations are given in the order enter, exit, pop enter, pop exit. The back-stack entry
    // lets Back undo the replace.
    fragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
        .replace(containerViewId, newFragment)
        .addToBackStack(null)
        .commit()
}

/**
 * For example, " Éclair " splits É into E plus a combining accent, loses the accent, and ends as
 * "ECLAIR".
 */
fun CharSequence.normalizeText(): String {
    val input = this
    return Normalizer.normalize(input, Normalizer.Form.NFD)
        .replace(diacriticsRegex, "")
        .uppercase()
        .trim()
}

/**
 * 5 gives "+5", 0 gives "0", and -3 gives "-3", since the minus comes from toString.
 */
fun Int.withPlusSign() = "${if (this > 0) "+" else ""}${this}"

fun EditText.watchText(onTextChanged: (String) -> Unit) {
    val editText = this
    // Callbacks fire only when the text differs from the last reported value. Because this starts
    // empty, an empty text is never reported first.
    var lastValue = ""
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (lastValue != s.toString()) {
                onTextChanged(s.toString())
                lastValue = s.toString()
            }
        }
    })
}

fun Exception.errorMessage(): String {
    val exception = this
    return if (exception is FirebaseAuthException) {
        // The uppercased Firebase error code is used as a remote-config key, with the exception's
        // own message as the fallback when that value is empty.
        RemoteConfigManager.provider.getInstance().getString(exception.errorCode.uppercase()).ifEmpty { exception.localizedMessage }
    } else {
        if (exception is FirebaseNetworkException) {
            StringKey.ERROR_NETWORK_ERROR.translate()
        } else {
            exception.localizedMessage
        }
    }
}

fun StringKey.translateWithValue(value: String): String {
    val key = this
    // Every "<VALUE>" is replaced, so "Score: <VALUE>" with "12" gives "Score: 12".
    return key.translate().replace("<VALUE>", value)
}

fun Date.formatDate() =
    SimpleDateFormat(StringKey.DATE_FORMAT.translate()).format(this)

fun StringKey.translate() = RemoteConfigManager.provider.getInstance().getString(this.name)

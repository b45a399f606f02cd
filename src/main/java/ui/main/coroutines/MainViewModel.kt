/*
 * Sets the start-up order: the remote config settings are applied, a fetch-and-activate runs, and
 * only its completion listener starts loading the language and theme lists. The two repositories
 * are public fields, created together with the view model.
 */
package ui.main.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.RemoteConfigFetchListener
import app.i18n.RemoteConfigManager
import app.i18n.RemoteConfigSettingsInitializer
import app.listener.LanguageRepository
import app.listener.ThemeRepository
import callbacks.ConfigFetchCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.launch

/**
 * The start of the app (launcher activity): fetches and activates remote config, then loads the
 * languages and themes into QuizApplication.
 */
@Suppress("UNCHECKED_CAST")
class MainViewModel : ViewModel() {
    val languageRepository = LanguageRepository()
    val themeRepository = ThemeRepository()

    fun start() {
        val manager = RemoteConfigManager.provider.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
        // RemoteConfigSettingsInitializer fills the builder before build(), so its settings are
        // the ones applied.
        RemoteConfigSettingsInitializer.INSTANCE.invoke(settings)
        manager.remoteConfig.setConfigSettingsAsync(settings.build())
        // The lists are loaded whether or not the fetch succeeded.
        manager.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(manager, ConfigFetchCallback { loadLists() }) as OnCompleteListener<Boolean>)
    }

    private fun loadLists() {
        // The two loads run as separate coroutines in viewModelScope, so neither waits for the
        // other, and both are cancelled when the view model is cleared.
        viewModelScope.launch { GetLanguagesSuspend(this@MainViewModel) {}.invoke() }
        viewModelScope.launch { GetThemesSuspend(this@MainViewModel) {}.invoke() }
    }
}

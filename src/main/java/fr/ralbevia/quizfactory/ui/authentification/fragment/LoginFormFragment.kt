/*
 * Login screen that ties translated form fields, social login buttons and a bottom-sheet error
 * popup to an AuthViewModel shared across the activity. onCreateView binds the layout, and
 * onViewCreated then sets the lateinit fields, so no listener or callback may touch them earlier.
 * onViewCreated also signs out of any Google and Facebook session and attaches listener objects
 * that receive this fragment. Google results arrive through googleResultLauncher and go to
 * GoogleSignInCoroutine, which calls back into setFormEnabled. Failures from the Google helper end
 * in showError.
 */
package fr.ralbevia.quizfactory.ui.authentification.fragment

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import auth.login.AuthViewModel
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity
import app.i18n.GoogleSignInHelper
import app.i18n.translate
import app.i18n.watchText
import kotlinx.coroutines.launch
import app.login.GoogleLoginClickListener
import app.login.LoginButtonClickListener
import app.login.LoginEditorActionListener
import app.login.LoginEmailInputHandler
import app.login.LoginFormClickListener
import app.login.LoginPasswordInputHandler
import app.login.LoginStateObserver
import app.quiz.model.StringKey
import app.creation.ui.AuthorPopupModel
import app.creation.ui.AuthorPopupFragment
import app.creation.ui.BaseFragment
import app.creation.ui.BottomSheet
import app.login.FragmentLoginFormBinding

class LoginFormFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment that asks the same activity gets this instance.
     */
    lateinit var viewModel: AuthViewModel
    lateinit var binding: FragmentLoginFormBinding
    lateinit var googleHelper: GoogleSignInHelper
    lateinit var bottomSheet: BottomSheet
    /**
     * Created at construction, unlike the lateinit fields, so it exists before any view is built.
     */
    val callbackManager = CallbackManager.Factory.create()

    /**
     * Registration happens in a field initializer because activity result launchers must be
     * registered before the fragment is created. JvmField exposes it as a plain field to Java
     * callers.
     */
    @JvmField
    val googleResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        lifecycleScope.launch {
            // result.data may be null, and it is passed on unchanged as the nullable intent.
            GoogleSignInCoroutine(this@LoginFormFragment, result.data).signIn()
        }
    }

    /**
     * Disabling the buttons and showing the activity's loading view go together. When the host is
     * not an AuthActivity, the safe cast yields null and only the buttons change.
     */
    fun setFormEnabled(enabled: Boolean) {
        with(binding) {
            loginButton.isEnabled = enabled
            googleLoginButton.isEnabled = enabled
            forgotPasswordButton.isEnabled = enabled
        }
        (activity as? AuthActivity)?.binding?.loading?.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Re-enables the form first so the user can retry after the popup closes. The popup's dismiss
     * action closes the same bottomSheet that was opened.
     */
    fun showError(errorMessage: String) {
        setFormEnabled(true)
        val model = AuthorPopupModel(
            StringKey.ERROR.translate(),
            errorMessage,
            null,
            null,
            { dismissSheet(bottomSheet) }
        )
        val state = AuthorPopupFragment()
        state.viewModel = model
        // Uses the activity's fragment manager, so bottomSheet must already be set in
        // onViewCreated.
        showSheet(requireActivity().supportFragmentManager, bottomSheet, state)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login_form, container, false)
        binding = FragmentLoginFormBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // The first callback re-enables the form and the second routes a failure message to
        // showError.
        googleHelper = GoogleSignInHelper(requireContext(), { setFormEnabled(true) }, { error -> showError(error) })

        // Clears any session left from an earlier login so a stored account is not reused
        // silently.
        GoogleSignIn.getClient(googleHelper.context, googleHelper.signInOptions).signOut()
        LoginManager.getInstance().logOut()

        with(binding) {
            googleLoginButton.text = StringKey.LOGIN_WITH_GMAIL.translate()
            facebookLoginButton.text = StringKey.LOGIN_WITH_FACEBOOK.translate()
            emailLabel.text = StringKey.EMAIL.translate()
            passwordLabel.text = StringKey.PASSWORD.translate()
            forgotPasswordButton.text = StringKey.FORGOT_PASSWORD.translate()
            loginButton.text = StringKey.LOGIN.translate()
            signupButton.text = StringKey.SIGN_UP.translate()
            termsOfUseButton.text = StringKey.TERMS_OF_USE.translate()
            privacyPolicyButton.text = StringKey.PRIVACY_POLICY.translate()

            val bottomSheetBinding = loginBottomSheet
            bottomSheet = BottomSheet(bottomSheetBinding.sheetLayout, loginDarkBackLayout, true)

            // RenderEffect needs API 31. On older versions the card is simply not blurred.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                blurredLoginCardView.setRenderEffect(RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.DECAL))
            }

            termsOfUseButton.setOnClickListener(LoginButtonClickListener(this@LoginFormFragment, 0))
            privacyPolicyButton.setOnClickListener(GoogleLoginClickListener(this@LoginFormFragment, 0))
            loginButton.setOnClickListener(LoginButtonClickListener(this@LoginFormFragment, 1))
            signupButton.setOnClickListener(LoginFormClickListener(this@LoginFormFragment, 1))

            // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and a
            // recreated view does not add a second observer.
            viewModel.loginForm.observe(viewLifecycleOwner, LoginStateObserver(this@LoginFormFragment))
            emailEditText.watchText(LoginEmailInputHandler(this@LoginFormFragment))
            passwordEditText.watchText(LoginPasswordInputHandler(this@LoginFormFragment))
            passwordEditText.setOnEditorActionListener(LoginEditorActionListener(this@LoginFormFragment))
            facebookLoginButton.setOnClickListener(LoginButtonClickListener(this@LoginFormFragment, 2))
            googleLoginButton.setOnClickListener(GoogleLoginClickListener(this@LoginFormFragment, 1))
            forgotPasswordButton.setOnClickListener(LoginFormClickListener(this@LoginFormFragment, 0))
        }

    }
}

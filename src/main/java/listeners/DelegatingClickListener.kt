/*
 * Lets many screens share one click listener type. Each branch casts target to one screen class
 * and calls its view-model callback, a screen method, finish, or a browser Intent. Nothing is
 * checked when the listener is built, so a wrong target fails only at the first click.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dispatch.ClickHandler
import app.gamemenu.GameMenuFragment
import app.i18n.AppConstants
import app.play.PlayFragment
import app.play.QuestionFragment
import app.purchase.BuyLicensesFragment
import app.purchase.BuyLicensesViewModel
import app.purchase.CoinCellFragment
import app.purchase.ShopFragment
import app.ui.home.NoOpAction
import app.ui.home.PublicGamesFragment
import app.ui.home.PublishFragment
import fr.ralbevia.quizfactory.ui.play.PlayActivity
import fr.ralbevia.quizfactory.ui.score.ResultActivity

/**
 * Shared click listener: `kind` selects which screen action runs on `target`, and target must be
 * the type that branch casts to, or onClick throws ClassCastException.
 */
class DelegatingClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds with no branch, such as 5 or 20, do nothing on click. Kind 4 builds a new
        // ClickHandler on every click and passes the view on. Kind 14 does nothing while the
        // profile is not loaded or onAnswerCallback is null. Kinds 18 and 19 throw
        // ActivityNotFoundException when no app can open the URL.
        when (kind) {
            // ForgotPasswordFragment confirm: the same action as ClickHandler kind 4
            4 -> ClickHandler(target, 4).onClick(view)
            // GameMenuFragment close
            7 -> (target as GameMenuFragment).viewModel.onClose.invoke()
            // PublicGamesFragment filter button: opens the filter sheet
            9 -> (target as PublicGamesFragment).viewModel.onOpenFilters.invoke(NoOpAction.INSTANCE as () -> Unit)
            // PublishFragment close
            10 -> (target as PublishFragment).viewModel.onDone.invoke()
            // PlayActivity subscribe button: the licence shop in the sheet, closed by its own close
            14 -> (target as PlayActivity).let { activity ->
                activity.viewModel.userProfile.value?.let { profile ->
                    activity.viewModel.onAnswerCallback?.invoke(BuyLicensesViewModel(profile) { activity.hideBottomSheet {} })
                }
            }
            // PlayFragment quit: the end of play (interstitial for users without a licence)
            15 -> (target as PlayFragment).let { fragment ->
                fragment.viewModel.onFinishCallback?.invoke()
                // finish always runs, after onFinishCallback returns or straight away when the
                // callback is null, so the fragment's activity closes either way.
                fragment.requireActivity().finish()
            }
            // QuestionFragment confirm (selection and sort questions)
            16 -> (target as QuestionFragment).updateAnswers()
            // CoinCellFragment buy
            17 -> (target as CoinCellFragment).viewModel.onBuyClick.invoke()
            // ShopFragment terms of use
            18 -> (target as ShopFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_OF_USE_URL)))
            // BuyLicensesFragment privacy policy
            19 -> (target as BuyLicensesFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)))
            // ResultActivity close
            21 -> (target as ResultActivity).finish()
        }
    }
}

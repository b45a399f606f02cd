/*
 * Reads the home view model from the activity and takes the current UserProfile from its LiveData.
 * It builds a BuyLicensesViewModel from that profile and a CloseLicensesAction for the same
 * activity. A new BuyLicensesFragment receives that model and is passed to showFragmentInSheet, so
 * each call shows a fresh fragment rather than reusing one.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.purchase.BuyLicensesFragment;
import app.purchase.BuyLicensesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the license purchase sheet for the current user.
 */
public final class OpenLicensesAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenLicensesAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Throws if the activity's viewModel has not been assigned yet.
        HomeViewModel v = this.activity.viewModel;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            v = null;
        }
        // The user is read once here; the license model is given this value, not the LiveData.
        UserProfile userDb = (UserProfile) v.currentUserLiveData.getValue();
        // With no current user the sheet is not shown.
        if (userDb != null) {
            // CloseLicensesAction posts through this same activity, so closing is routed back to
            // the activity that opened the sheet.
            BuyLicensesViewModel licensesViewModel = new BuyLicensesViewModel(userDb, new CloseLicensesAction(this.activity));
            BuyLicensesFragment buyLicensesFragment = new BuyLicensesFragment();
            // The view model is set before the fragment is shown.
            buyLicensesFragment.viewModel = licensesViewModel;
            this.activity.showFragmentInSheet(buyLicensesFragment);
        }
        return Unit.INSTANCE;
    }
}

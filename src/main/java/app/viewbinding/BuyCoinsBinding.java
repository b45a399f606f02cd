/*
 * Binds the fragment_buy_coins screen. inflate creates the layout, finds the view pager, title,
 * close button and the privacy-policy and terms-of-use buttons by ID, then builds the binding
 * through the CoordinatorLayout constructor. A second constructor accepts a ConstraintLayout root
 * with a CardView, a plain ImageView and a TextView in the same slots, which is why the fields use
 * shared supertypes. Lookups stop at the first missing view and throw a NullPointerException
 * carrying its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import fr.ralbevia.quizfactory.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are typed as supertypes so both constructors fit. buyCoinsViewPager takes a CardView or a
 * ViewPager2, closeButton takes an ImageView or the close ImageButton, and termsOfUseButton takes a
 * TextView or a Button.
 */
public final class BuyCoinsBinding {
    public final ViewGroup rootView;
    public final TextView buyTitleLabel;
    public final ViewGroup buyCoinsViewPager;
    public final ImageView closeButton;
    public final TextView termsOfUseButton;
    public final Button privacyPolicyButton;

    /**
     * Each argument goes to a field with a different name: container goes to buyCoinsViewPager,
     * imageView to closeButton, secondaryText to termsOfUseButton and primaryButton to
     * privacyPolicyButton.
     */
    public BuyCoinsBinding(ConstraintLayout rootView, TextView titleLabel, CardView container, ImageView imageView,
            TextView secondaryText, Button primaryButton) {
        this.rootView = rootView;
        this.buyTitleLabel = titleLabel;
        this.buyCoinsViewPager = container;
        this.closeButton = imageView;
        this.termsOfUseButton = secondaryText;
        this.privacyPolicyButton = primaryButton;
    }

    public static BuyCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to parent, which only supplies layout parameters, so the caller
        // must add it.
        View root = inflater.inflate(R.layout.fragment_buy_coins, parent, false);
        int id;
        // id always holds the ID of the lookup in progress. After a break it names the view that
        // was not found, and the views after it are not checked.
        missingId: {
            id = R.id.buyCoins_viewPager;
            ViewPager2 buyCoinsViewPager = ViewBindings.findChildViewById(root, id);
            if (buyCoinsViewPager == null) {
                break missingId;
            }

            id = R.id.buyTitle_label;
            TextView buyTitleLabel = ViewBindings.findChildViewById(root, id);
            if (buyTitleLabel == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.privacy_policy_button;
            Button privacyPolicyButton = ViewBindings.findChildViewById(root, id);
            if (privacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.terms_of_use_button;
            Button termsOfUseButton = ViewBindings.findChildViewById(root, id);
            if (termsOfUseButton == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws.
            return new BuyCoinsBinding((CoordinatorLayout) root, buyCoinsViewPager, buyTitleLabel, closeButton,
                    privacyPolicyButton, termsOfUseButton);
        }
        // getResourceName turns the numeric ID into its package-qualified name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameter order differs from the other constructor: buyCoinsViewPager comes before buyTitleLabel.
     */
    public BuyCoinsBinding(CoordinatorLayout rootView, ViewPager2 buyCoinsViewPager, TextView buyTitleLabel,
            ImageButton closeButton, Button privacyPolicyButton, Button termsOfUseButton) {
        // The two trailing parameters are both Buttons, so the compiler cannot catch them being
        // swapped. inflate passes the privacy button first, then the terms button.
        this.rootView = rootView;
        this.buyCoinsViewPager = buyCoinsViewPager;
        this.buyTitleLabel = buyTitleLabel;
        this.closeButton = closeButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.termsOfUseButton = termsOfUseButton;
    }
}

/*
 * Wraps the billing layout's root ConstraintLayout with the plan image, the title and description
 * labels, the monthly and annual radio buttons and the subscribe button as final fields. inflate
 * builds the view tree from R.layout.fragment_billing and passes it to bind. bind resolves every
 * child by id before calling the constructor, so a binding only exists with all seven references
 * set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_billing.
 */
public final class FragmentBillingBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view that bind received, cast only after every child was
     * found.
     */
    public final ConstraintLayout root;
    public final ImageView planImageView;
    public final TextView planTitleLabel;
    public final TextView planDescLabel;
    public final RadioButton monthlyButton;
    public final RadioButton annualButton;
    public final Button subscribeButton;

    public FragmentBillingBinding(ConstraintLayout root, ImageView planImageView, TextView planTitleLabel, TextView planDescLabel, RadioButton monthlyButton, RadioButton annualButton, Button subscribeButton) {
        this.root = root;
        this.planImageView = planImageView;
        this.planTitleLabel = planTitleLabel;
        this.planDescLabel = planDescLabel;
        this.monthlyButton = monthlyButton;
        this.annualButton = annualButton;
        this.subscribeButton = subscribeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater always gets false, so the root takes layout params from parent without being
     * added to it. It is added afterwards only when attachToParent is true, so in that case parent
     * must be non-null or addView fails.
     */
    public static FragmentBillingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBillingBinding bind(View root) {
        // Each lookup overwrites id before it runs, so when the nested checks fall through, id
        // holds the first missing view. For example, if planImageView and planTitleLabel resolve
        // but planDescLabel does not, the message names R.id.planDescLabel.
        int id = R.id.planImageView;
        ImageView planImageView = ViewBindings.findChildViewById(root, id);
        if (planImageView != null) {
            id = R.id.planTitleLabel;
            TextView planTitleLabel = ViewBindings.findChildViewById(root, id);
            if (planTitleLabel != null) {
                id = R.id.planDescLabel;
                TextView planDescLabel = ViewBindings.findChildViewById(root, id);
                if (planDescLabel != null) {
                    id = R.id.monthlyButton;
                    RadioButton monthlyButton = ViewBindings.findChildViewById(root, id);
                    if (monthlyButton != null) {
                        id = R.id.annualButton;
                        RadioButton annualButton = ViewBindings.findChildViewById(root, id);
                        if (annualButton != null) {
                            id = R.id.subscribeButton;
                            Button subscribeButton = ViewBindings.findChildViewById(root, id);
                            if (subscribeButton != null) {
                                // The cast runs only after all six children are found. A root that
                                // is not a ConstraintLayout fails here with ClassCastException
                                // rather than with the missing-view error.
                                return new FragmentBillingBinding((ConstraintLayout) root, planImageView, planTitleLabel, planDescLabel, monthlyButton, annualButton, subscribeButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

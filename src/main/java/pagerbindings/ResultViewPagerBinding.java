/*
 * Holds typed references to the result screen's root ConstraintLayout, its ViewPager and its
 * TabLayout. inflate builds the layout and passes the root to bind, which looks up each required
 * child by id and builds the binding only when both are found.
 */
package pagerbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_result_view_pager, the tabs of the result screen.
 */
public final class ResultViewPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager scoreViewPager;

    @NonNull
    public final TabLayout tabLayout;

    public ResultViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager scoreViewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.scoreViewPager = scoreViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply the root's layout params.
        // The root is added by hand only when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_result_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultViewPagerBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so leaving the block early reports the first
        // missing view. For example, a layout without score_view_pager reports that id, and
        // tabLayout is never checked.
        int id;
        missingId: {
            id = R.id.score_view_pager;
            ViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scoreViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ResultViewPagerBinding((ConstraintLayout) rootView, scoreViewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

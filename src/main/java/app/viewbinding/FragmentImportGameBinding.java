/*
 * Binds the import-game layout: a CoordinatorLayout root holding a camera SurfaceView, a code
 * EditText, three text labels plus another TextView, and an import button. Callers either inflate
 * R.layout.fragment_import_game, optionally into a parent, or pass an already-inflated view to
 * bind. Both routes end in bind, which checks each child in a fixed order and throws on the first
 * absent one. As a result, every field of an instance built that way refers to a view found under
 * the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_import_game.xml
 */
public final class FragmentImportGameBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final SurfaceView cameraSurfaceView;
    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final Button importButton;
    @NonNull
    public final TextView importDescLabel;
    @NonNull
    public final TextView importTitleLabel;
    @NonNull
    public final TextView textView;

    public FragmentImportGameBinding(@NonNull CoordinatorLayout root, @NonNull SurfaceView cameraSurfaceView, @NonNull EditText codeEditText, @NonNull TextView codeLabel, @NonNull Button importButton, @NonNull TextView importDescLabel, @NonNull TextView importTitleLabel, @NonNull TextView textView) {
        this.root = root;
        this.cameraSurfaceView = cameraSurfaceView;
        this.codeEditText = codeEditText;
        this.codeLabel = codeLabel;
        this.importButton = importButton;
        this.importDescLabel = importDescLabel;
        this.importTitleLabel = importTitleLabel;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentImportGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImportGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_import_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImportGameBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first missing view. id is reassigned before
        // each one, so the exception names that view's resource.
        int id = R.id.cameraSurfaceView;
        SurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
        if (cameraSurfaceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Resource names here use underscores (code_editText, import_button, importDesc_label,
        // importTitle_label) while the fields are camel-cased. The error message reports the
        // resource name, not the field name.
        id = R.id.code_editText;
        EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
        if (codeEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.codeLabel;
        TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
        if (codeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.import_button;
        Button importButton = ViewBindings.findChildViewById(rootView, id);
        if (importButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.importDesc_label;
        TextView importDescLabel = ViewBindings.findChildViewById(rootView, id);
        if (importDescLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.importTitle_label;
        TextView importTitleLabel = ViewBindings.findChildViewById(rootView, id);
        if (importTitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after all seven children resolved. A root of another class throws
        // ClassCastException here.
        return new FragmentImportGameBinding((CoordinatorLayout) rootView, cameraSurfaceView, codeEditText, codeLabel, importButton, importDescLabel, importTitleLabel, textView);
    }
}

package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of cell_publish.xml
 */
public final class PublishCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ImageView radioImage;

    public PublishCellBinding(@NonNull ConstraintLayout root, @NonNull TextView descLabel, @NonNull TextView titleLabel, @NonNull ImageView radioImage) {
        this.root = root;
        this.descLabel = descLabel;
        this.titleLabel = titleLabel;
        this.radioImage = radioImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublishCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishCellBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.publishCellDescLabel;
        TextView descLabel = ViewBindings.findChildViewById(rootView, id);
        if (descLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publishCellTitleLabel;
        TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publishRadio_imageView;
        ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
        if (radioImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new PublishCellBinding((ConstraintLayout) rootView, descLabel, titleLabel, radioImage);
    }
}

/*
 * Shows a single-choice list of either themes or languages. The view model's option decides which:
 * THEME lists QuizApplication.themes, and every other value lists QuizApplication.languages.
 * onCreateView stores the binding that onViewCreated reads, and onViewCreated also dereferences
 * viewModel, so viewModel must be assigned before the view is created. Each row keeps the item it
 * was last bound to, and a tap passes that item to the view model's onThemeSelected or
 * onLanguageSelected callback; the fragment itself keeps no selection.
 */
package app.creation.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.ui.BaseFragment;
import app.i18n.QuizApplication;
import app.quiz.model.FilterCategory;
import app.creation.binding.CellLanguageBinding;
import app.creation.binding.CellThemeBinding;
import app.creation.binding.FragmentSelectOptionBinding;
import model2.Language;
import model2.Theme;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.R;

import java.util.List;

public final class SelectOptionFragment extends BaseFragment {

    public FragmentSelectOptionBinding binding;
    public SelectOptionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_select_option, parent, false);
        // id tracks the current lookup, so the exception below reports the first required child
        // that is missing.
        int id = R.id.selectOption_recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.selectOptionTitle_label;
            final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The cast requires the layout's root element to be a ConstraintLayout; any other
                // root type fails with ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentSelectOptionBinding(root, recyclerView, titleView);

                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);

        // The title shows the raw enum constant name, for example THEME, without any translation.
        binding.titleLabel.setText(viewModel.option.name());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView.Adapter adapter;
        // Only THEME picks themes; LANGUAGE and any other category all fall through to the
        // language list.
        if (viewModel.option == FilterCategory.THEME) {
            adapter = new ThemeAdapter(QuizApplication.themes);
        } else {
            adapter = new LanguageAdapter(QuizApplication.languages);
        }

        binding.recyclerView.setAdapter(adapter);
    }

    public final class ThemeAdapter extends RecyclerView.Adapter {

        public final List<Theme> themes;

        public ThemeAdapter(List<Theme> themes) {
            Intrinsics.checkNotNullParameter(themes, "themes");
            this.themes = themes;
        }

        @Override
        public final int getItemCount() {
            return themes.size();
        }

        @Override
        public final long getItemId(int position) {
            // Ids equal row indexes, so row 0 has id 0.
            return position;
        }

        public final class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final CellThemeBinding binding;
            /**
             * Null until the holder is first bound; onClick ignores taps while it is null.
             */
            public Theme theme;

            public ThemeViewHolder(CellThemeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                binding.getRoot().setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // The selection is only reported; what happens next depends entirely on the
                // callback the view model was given.
                if (theme != null) viewModel.onThemeSelected.invoke(theme);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theme, parent, false);
            int id = R.id.theme_color;
            // Looked up as a plain View and cast to FrameLayout when the binding is built, so the
            // color swatch in the layout must be a FrameLayout.
            View themeColor = ViewBindings.findChildViewById(view, id);
            if (themeColor != null) {
                id = R.id.theme_label;
                TextView themeLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (themeLabel != null) {
                    CellThemeBinding binding = new CellThemeBinding((ConstraintLayout) view, (FrameLayout) themeColor, themeLabel);
                    return new ThemeViewHolder(binding);
                }
            }
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
            Theme theme = themes.get(position);
            Intrinsics.checkNotNullParameter(theme, "theme");
            holder.theme = theme;
            // The label always uses the theme's french field, whatever the device language.
            holder.binding.themeLabel.setText(theme.french);
            String color = theme.color;
            // Fails fast on a null color. Color.parseColor accepts forms such as #RRGGBB or
            // #AARRGGBB and throws IllegalArgumentException on anything else; for example
            // "#FF0000" paints the swatch red.
            Intrinsics.checkNotNull(color);
            holder.binding.themeColor.setBackgroundColor(Color.parseColor(color));
        }
    }

    public final class LanguageAdapter extends RecyclerView.Adapter {

        public final List<Language> languages;

        public LanguageAdapter(List<Language> languages) {
            Intrinsics.checkNotNullParameter(languages, "languages");
            this.languages = languages;
        }

        @Override
        public final int getItemCount() {
            return languages.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final CellLanguageBinding binding;
            public Language language;

            public LanguageViewHolder(CellLanguageBinding binding) {
                // The row root comes from the binding's rootLayout, and the click listener is
                // attached to that root.
                super(binding.rootLayout);

                this.binding = binding;

                binding.rootLayout.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // As with themes, a tap on a row that has never been bound is ignored.
                if (language != null) viewModel.onLanguageSelected.invoke(language);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_language, parent, false);
            int id = R.id.languageFlag_imageView;
            final ImageView flagView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (flagView != null) {
                id = R.id.language_label;
                final TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleLabel != null) {
                    return new LanguageViewHolder(new CellLanguageBinding((ConstraintLayout) view, flagView, titleLabel));
                }
            }
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
            Language language = languages.get(position);
            Intrinsics.checkNotNullParameter(language, "language");
            holder.language = language;
            // The label always shows frName. Glide then loads flagUrl asynchronously into the flag
            // view, replacing the flag of a recycled row.
            holder.binding.languageLabel.setText(language.frName);
            com.bumptech.glide.Glide.with(requireContext()).load(language.flagUrl).into(holder.binding.languageFlagImageView);
        }
    }
}

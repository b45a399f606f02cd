/*
 * Fills the play start screen from one Game each time the observed game value changes: title,
 * summary, cover image, theme, age range, date window and the authors grid. PlayStartFragment
 * hands it to ObserverWrapper, and it reads the fragment's binding on every call, so it must only
 * run while that binding exists. The entry point is chosen in order: the password field replaces
 * the start button for a protected game, then a date window that is not open hides both, so the
 * last matching check wins.
 */
package app.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Date;
import java.util.List;

import ui.adapter.PlayerAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.dispatch.ClickHandler;
import fr.ralbevia.quizfactory.R;
import kotlin.jvm.functions.Function1;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import model2.Game;
import model2.Theme;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.PlayStartBinding;

/**
 * Kotlin one-argument function object whose argument is expected to be a Game and whose result is
 * always Unit.
 */
public final class GameBinder extends Lambda implements Function1 {

	public final PlayStartFragment fragment;
	public final View view;

	/**
	 * super(1) records the arity of one, and view supplies the context for the image load.
	 */
	public GameBinder(PlayStartFragment fragment, View view) {
		super(1);
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public final Object invoke(Object value) {
		Game game = (Game)value;
		PlayStartBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		binding.startGameGameNameLabel.setText(game.title);
		binding.gameDescriptionTextView.setText(game.summary);
		// Reset to hidden before the checks below, so that only a non-empty password makes it
		// appear.
		binding.passwordLayout.setVisibility(View.GONE);
		RequestBuilder<Drawable> request = Glide.with(this.view.getContext()).load(game.imagePath);
		request.into(binding.gameCoverImageView);
		binding.startButton.setOnClickListener(new ClickHandler(fragment, 20));
		Theme theme = game.theme;
		String themeName = theme != null ? theme.french : null;
		binding.themeTextView.setText(themeName);
		theme = game.theme;
		if (theme != null) {
			String color = theme.color;
			if (color != null) {
				// Color.parseColor accepts strings such as "#FF0000" and throws
				// IllegalArgumentException on any other format.
				binding.themeView.setBackgroundColor(Color.parseColor(color));
			}
		}

		// A password-protected game is started from the password field instead
		String password = game.password;
		if (password != null && password.length() > 0) {
			binding.startButton.setVisibility(View.GONE);
			binding.passwordLayout.setVisibility(View.VISIBLE);
		}

		// The age block appears when either bound is set.
		if (game.ageMin == null && game.ageMax == null) {
			binding.ageLayout.setVisibility(View.GONE);
		} else {
			binding.ageLayout.setVisibility(View.VISIBLE);
			String fromAgeYears = Strings.translate(StringKey.YEARS_TEMP);
			binding.playFromAgeValue.setText(game.ageMin + " " + fromAgeYears);
			String toAgeYears = Strings.translate(StringKey.YEARS_TEMP);
			binding.playToAgeValue.setText(game.ageMax + " " + toAgeYears);
		}

		String startDateText;
		String endDateText;
		if (game.startDate == null && game.endDate == null) {
			binding.playDateView.setVisibility(View.GONE);
		} else {
			binding.playDateView.setVisibility(View.VISIBLE);
			Date now;
			if (game.startDate != null) {
				Date startDate = game.startDate;
				if (startDate != null) startDateText = Strings.formatDate(startDate);
				else startDateText = null;

				binding.playStartDateValue.setText(startDateText);
				// Example: a start of 10:00 checked at 9:00 gives a negative comparison, so both
				// entry points are hidden. At exactly 10:00 the result is zero and the game stays
				// playable.
				now = new Date();
				// The game is not open yet
				if (now.compareTo(game.startDate) < 0) {
					binding.startButton.setVisibility(View.GONE);
					binding.passwordLayout.setVisibility(View.GONE);
					Context context = fragment.requireContext();
					int color = ContextCompat.getColor(context, R.color.red);
					binding.playStartDateLabel.setTextColor(color);
				}
			} else {
				binding.playStartDateView.setVisibility(View.GONE);
			}

			if (game.endDate != null) {
				Date endDate = game.endDate;
				if (endDate != null) endDateText = Strings.formatDate(endDate);
				else endDateText = null;

				binding.playEndDateValue.setText(endDateText);
				// Compared to a fresh current time. A positive result means now is after the end
				// date and hides both entry points, while the exact end instant still counts as
				// open.
				now = new Date();
				// The game is already closed
				if (now.compareTo(game.endDate) > 0) {
					binding.startButton.setVisibility(View.GONE);
					binding.passwordLayout.setVisibility(View.GONE);
					Context context = fragment.requireContext();
					int color = ContextCompat.getColor(context, R.color.red);
					binding.playEndDateValue.setTextColor(color);
				}
			} else {
				binding.playEndDateView.setVisibility(View.GONE);
			}
		}

		Context context = fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		// authors is a map whose values are copied into a list, so a null map would throw here. A
		// new adapter and a two-column grid are installed on every emission.
		List authors = CollectionsKt.toList((Iterable) game.authors.values());
		PlayerAdapter adapter = new PlayerAdapter(context, authors);
		RecyclerView authorsRecyclerView = binding.authorsRecyclerView;
		authorsRecyclerView.setAdapter(adapter);
		authorsRecyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
		return Unit.INSTANCE;
	}
}

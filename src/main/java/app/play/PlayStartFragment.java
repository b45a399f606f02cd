/*
 * Shows the start screen for one game. onCreateView inflates the layout and builds a
 * PlayStartBinding by looking up every required child view, failing at once if any is absent.
 * onViewCreated then fills the translated labels, observes the view model's game so that
 * GameBinder repaints the screen on each value, and wires the password field and its confirm
 * button. The binding is shared with GameBinder and the text watcher, so onCreateView must set it
 * before either runs. viewModel must be assigned from outside before onViewCreated.
 */
package app.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import ui.click.ClickDispatcher;
import fr.ralbevia.quizfactory.R;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.PlayStartBinding;

public final class PlayStartFragment extends Fragment {

	/**
	 * Set once all lookups in onCreateView succeed, and read by GameBinder, the password watcher
	 * and onViewCreated.
	 */
	public PlayStartBinding binding;
	/**
	 * Not assigned in this class. Reading it in onViewCreated while it is still null throws
	 * UninitializedPropertyAccessException.
	 */
	public PlayStartViewModel viewModel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.fragment_play_start, container, false);
		// id is overwritten before each lookup. When a lookup returns null, the chain falls
		// through with id still naming the missing view, which the message at the end reports.
		int id = R.id.age_layout;
		LinearLayout ageLayout;
		LinearLayout passwordLayout;
		// findChildViewById searches the inflated hierarchy for the id. Every nested check must
		// pass for the binding to be built, and the order only decides which missing view is
		// reported first.
		if ((ageLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
			id = R.id.authors_recyclerView;
			RecyclerView authorsRecyclerView;
			if ((authorsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id)) != null) {
				id = R.id.createdBy_label;
				TextView createdByLabel;
				if ((createdByLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
					id = R.id.error_text;
					TextView errorText;
					if ((errorText = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
						id = R.id.gameCover_imageView;
						ImageView gameCoverImageView;
						if ((gameCoverImageView = (ImageView) ViewBindings.findChildViewById(view, id)) != null) {
							id = R.id.game_description_text_view;
							TextView summaryText;
							if ((summaryText = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
								id = R.id.label_password;
								TextView passwordLabel;
								// label_password must exist for inflation to succeed, though the
								// view found here is not passed into the binding.
								if ((passwordLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
									id = R.id.password_confirm;
									ImageButton passwordConfirm;
									if ((passwordConfirm = (ImageButton) ViewBindings.findChildViewById(view, id)) != null) {
										id = R.id.password_layout;
										if ((passwordLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
											id = R.id.password_text;
											EditText passwordText;
											if ((passwordText = (EditText) ViewBindings.findChildViewById(view, id)) != null) {
												id = R.id.playAge_label;
												TextView ageRangeLabel;
												if ((ageRangeLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
													id = R.id.playDate_label;
													TextView availableDatesLabel;
													if ((availableDatesLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
														id = R.id.playDate_view;
														LinearLayout playDateLayout;
														if ((playDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
															id = R.id.playEndDate_label;
															TextView toDateLabel;
															if ((toDateLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																id = R.id.playEndDate_value;
																TextView endDateValue;
																if ((endDateValue = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																	id = R.id.playEndDate_view;
																	LinearLayout endDateLayout;
																	if ((endDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
																		id = R.id.playFromAge_label;
																		TextView fromAgeLabel;
																		if ((fromAgeLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																			id = R.id.playFromAge_value;
																			TextView fromAgeValue;
																			if ((fromAgeValue = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																				id = R.id.playFromAge_view;
																				LinearLayout fromAgeLayout;
																				if ((fromAgeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
																					id = R.id.playStartDate_label;
																					TextView fromDateLabel;
																					if ((fromDateLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																						id = R.id.playStartDate_value;
																						TextView startDateValue;
																						if ((startDateValue = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																							id = R.id.playStartDate_view;
																							LinearLayout startDateLayout;
																							if ((startDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
																								id = R.id.playToAge_label;
																								TextView toAgeLabel;
																								if ((toAgeLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																									id = R.id.playToAge_value;
																									TextView toAgeValue;
																									if ((toAgeValue = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																										id = R.id.start_button;
																										Button startButton;
																										if ((startButton = (Button) ViewBindings.findChildViewById(view, id)) != null) {
																											id = R.id.startGame_game_name_label;
																											TextView gameNameLabel;
																											if ((gameNameLabel = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																												id = R.id.theme_textView;
																												TextView themeTextView;
																												if ((themeTextView = (TextView) ViewBindings.findChildViewById(view, id)) != null) {
																													id = R.id.themeView;
																													FrameLayout themeView;
																													if ((themeView = (FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
																														CoordinatorLayout coordinatorLayout;
																														// The root is cast to CoordinatorLayout, so the
																														// layout's root element must be one or the cast
																														// throws ClassCastException.
																														this.binding = new PlayStartBinding(
																															coordinatorLayout = (CoordinatorLayout) view,
																															ageLayout,
																															authorsRecyclerView,
																															createdByLabel,
																															errorText,
																															gameCoverImageView,
																															summaryText,
																															passwordConfirm,
																															passwordLayout,
																															passwordText,
																															ageRangeLabel,
																															availableDatesLabel,
																															playDateLayout,
																															toDateLabel,
																															endDateValue,
																															endDateLayout,
																															fromAgeLabel,
																															fromAgeValue,
																															fromDateLabel,
																															startDateValue,
																															startDateLayout,
																															toAgeLabel,
																															toAgeValue,
																															startButton,
																															gameNameLabel,
																															themeTextView,
																															themeView
																														);
																														// The returned root is the same view that was
																														// inflated, now also held by the binding.
																														Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
																														return coordinatorLayout;
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. getResourceName gives the full
		// package:type/entry name, so a missing start button would report a name ending in
		// id/start_button.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The binding from onCreateView is assumed present here, since every line below
		// dereferences it.
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Label texts are set from Strings.translate keys once per view creation, while the
		// game-specific values are set later by GameBinder.
		binding.startButton.setText(Strings.translate(StringKey.PLAY));
		binding.playDateLabel.setText(Strings.translate(StringKey.AVAILABLE_DATES));
		binding.playStartDateLabel.setText(Strings.translate(StringKey.FROM_DATE));
		binding.playEndDateLabel.setText(Strings.translate(StringKey.TO_DATE));
		binding.playAgeLabel.setText(Strings.translate(StringKey.AGE_RANGE));
		binding.playFromAgeLabel.setText(Strings.translate(StringKey.FROM_AGE));
		binding.playToAgeLabel.setText(Strings.translate(StringKey.TO_AGE));
		binding.createdByLabel.setText(Strings.translate(StringKey.CREATED_BY));

		// Copied to a local so that the null check and the observe call read the same reference. A
		// null field ends here with an exception.
		PlayStartViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// Observing with the view lifecycle owner stops updates when the view is destroyed and
		// delivers the current game when the view is recreated. GameBinder receives this view for
		// its image-loading context.
		viewModel.gameLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new GameBinder(this, view)));
		EditText passwordText = binding.passwordText;
		Intrinsics.checkNotNullExpressionValue(passwordText, "binding.passwordText");
		// Hide the error message as soon as the password is edited
		Strings.watchText(passwordText, text -> {
			// The callback receives the edited text, which must be non-null, and it reads
			// this.binding at call time rather than a captured copy.
			String it = (String) text;
			Intrinsics.checkNotNullParameter(it, "it");
			PlayStartBinding binding = this.binding;
			Intrinsics.checkNotNull(binding);
			binding.errorText.setVisibility(View.GONE);
			return Unit.INSTANCE;
		});
		// Read again after the watcher is registered, so the listener is attached to the current
		// binding's confirm button.
		PlayStartBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// The confirm button's clicks are delegated to ClickDispatcher, built with this fragment
		// and the code 14. The start button is wired separately by GameBinder.
		ClickDispatcher clickDispatcher = new ClickDispatcher(this, 14);
		binding.passwordConfirm.setOnClickListener(clickDispatcher);
	}
}

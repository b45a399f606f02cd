/*
 * Builds its whole view in code as a single centred TextView, with no layout file, holding the
 * translated DRIVE_WAITING text. The text is translated each time the view is created, so it
 * follows the language in force at that moment.
 */
package app.play;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.i18n.Strings;
import app.quiz.model.StringKey;

/**
 * Page of a DRIVEN game shown after the start page: the player waits here until the host starts a
 * question, and PlayActivity then turns to that question's page.
 */
public final class RealtimeWaitingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView waitingLabel = new TextView(inflater.getContext());
        waitingLabel.setGravity(Gravity.CENTER);
        waitingLabel.setText(Strings.translate(StringKey.DRIVE_WAITING));
        return waitingLabel;
    }
}

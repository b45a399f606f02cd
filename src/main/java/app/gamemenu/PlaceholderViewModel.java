/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.gamemenu;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}

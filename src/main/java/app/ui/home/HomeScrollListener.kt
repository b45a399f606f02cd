/*
 * On every scroll state change of the attached list, calls scrollHome on the fragment's activity,
 * which must be a HomeActivity.
 */
package app.ui.home

import androidx.recyclerview.widget.RecyclerView
import fr.ralbevia.quizfactory.ui.home.HomeActivity

class HomeScrollListener(private val fragment: OwnerGamesFragment) : RecyclerView.OnScrollListener() {

    //region Required methods
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (fragment.activity as HomeActivity).scrollHome()
    }
    //endregion
}

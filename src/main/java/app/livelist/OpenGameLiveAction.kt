/*
 * Opens GameLiveActivity for a tapped recommend category, passing its id, name and image as extras
 * under GameId, GameName and GameCover.
 */
package app.livelist

import android.content.Intent
import android.view.View
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.home.GameLiveActivity
import com.fenvidex.liveapp.vm.RecommendEntity

class OpenGameLiveAction(private val fragment: LiveListFragment3, private val recommend: RecommendEntity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val params = arrayOf<Pair<String, Any?>>(
            "GameId" to recommend.id,
            "GameName" to recommend.categoryName,
            "GameCover" to recommend.categoryImg
        )
        val intent = Intent(fragment.activity, GameLiveActivity::class.java)
        // toBundle() is asserted non-null with !!, so a null result throws NullPointerException
        // instead of starting the activity.
        intent.putExtras(params.toBundle()!!)
        fragment.startActivity(intent)
    }
}

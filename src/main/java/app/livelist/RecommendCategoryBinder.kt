/*
 * Binds a recommend category cell. It puts the name into tv_game_name, loads the image into
 * iv_article_demo_gif with R.drawable.placeholder as the placeholder, and sets a click that opens
 * GameLiveActivity for the category.
 */
package app.livelist

import android.widget.ImageView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RecommendEntity
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder

class RecommendCategoryBinder(private val fragment: LiveListFragment3) : Function3<AdapterViewHolder, RecommendEntity, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, category: RecommendEntity, position: Int) {
        holder.setText(R.id.tv_game_name, category.categoryName)
        holder.findView<ImageView>(R.id.iv_article_demo_gif).load(
            category.categoryImg, R.drawable.placeholder
        )

        holder.itemView.click {
            OpenGameLiveAction(fragment, category).invoke(it)
        }
    }
}

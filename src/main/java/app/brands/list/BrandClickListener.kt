/*
 * Handles a tap on a brand row. It looks up the tapped brand by the holder's adapter position.
 * From the hosting HomeFragment it then opens BrandProductsActivity, passing the brand's name, id
 * and image URL as extras, with the row's logo image animated as a shared element.
 */
package app.brands.list

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import app.brands.list.BrandAdapter.BrandViewHolder
import app.brands.model.BrandItem
import app.home.view.HomeFragment
import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity
import core.platform.BaseActivity
import kotlinx.android.synthetic.main.item_brand.view.*

class BrandClickListener(val holder: BrandViewHolder, val itemView: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        val brand: BrandItem = holder.adapter.brands[holder.adapterPosition]
        val ivBrand: ImageView = itemView.ivBrand
        (holder.adapter.clickListener as HomeFragment).apply {
            val baseActivity: BaseActivity = activity as BaseActivity
            // The receiving screen's shared view must use this same transition name for the logo
            // to animate between screens.
            val logo = "ivBrand"
            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(baseActivity, ivBrand, logo)
            val i = Intent(activity, BrandProductsActivity::class.java)
            i.putExtra("extra_brand_name", brand.name)
            i.putExtra("extra_brand_id", brand.id)
            i.putExtra("extra_brand_image_url", brand.imageUrl)
            startActivity(i, options.toBundle())
        }

    }

}

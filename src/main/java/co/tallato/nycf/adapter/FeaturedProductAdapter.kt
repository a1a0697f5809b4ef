/*
 * Supplies BaseProductAdapter with a binder for the featured item layout and marks the adapter as
 * featured. All constructor arguments go straight to the base class. The nested binder maps each
 * view property the base class expects onto the matching view of a generated FeaturedItemBinding.
 */
package co.tallato.nycf.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import co.tallato.nycf.databinding.FeaturedItemBinding
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.model.ProductModel

class FeaturedProductAdapter(
    private val products: List<ProductModel>,
    private val activity: Activity,
    private val app: FerryApp,
    private val shoppingCartTicketModelList: MutableList<ProductModel>,
    private val fragment: Fragment,
    private var bookingTypeId: Int = 0
) : BaseProductAdapter(
    products,
    activity,
    app,
    shoppingCartTicketModelList,
    fragment,
    bookingTypeId
) {

    override fun layOutBinder(context: Context): BaseProductBinder {
        // Inflates a new FeaturedItemBinding from the context's inflater with no parent view and
        // wraps it, so each call yields a fresh set of views.
        return FeaturedItemBindingImpl(FeaturedItemBinding.inflate(LayoutInflater.from(context)))
    }

    /**
     * Every setter discards its value, so each property keeps returning the view held by the
     * wrapped binding.
     */
    class FeaturedItemBindingImpl(val binding: FeaturedItemBinding) : BaseProductBinder() {
        override var baseRoot: View
            get() = binding.root
            set(_) {}
        override var cvBaseItem: CardView
            get() = binding.cvFeaturedItem
            set(_) {}
        override var ivInfo: ImageView
            get() = binding.ivInfo
            set(_) {}
        override var tvBaseItem: TextView
            get() = binding.tvFeaturedItem
            set(_) {}
        override var tvBasePrice: TextView
            get() = binding.tvFeaturedPrice
            set(_) {}
        override var btnAddToCart: TextView
            get() = binding.btnAddToCart
            set(_) {}
        override var ivItemMedia: ImageView
            get() = binding.ivItemMedia
            set(_) {}
    }

    /**
     * Constant true for every instance, unlike the plain concession adapter path.
     */
    override fun isFeatured(): Boolean {
        return true
    }
}

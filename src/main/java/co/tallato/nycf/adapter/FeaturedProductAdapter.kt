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

/**
 * Adapter for featured products; cart and binding behaviour comes from BaseProductAdapter, and
 * this class supplies only the featured layout and flag.
 */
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

    /**
     * Creates one binder per item view, each wrapping a FeaturedItemBinding inflated with no
     * parent.
     */
    override fun layOutBinder(context: Context): BaseProductBinder {
        return FeaturedItemBindingImpl(FeaturedItemBinding.inflate(LayoutInflater.from(context)))
    }

    /**
     * Maps the base item slots onto the featured layout's views. The setters do nothing, so each
     * getter always returns the view from the binding.
     */
    class FeaturedItemBindingImpl(val binding: FeaturedItemBinding) : BaseProductBinder() {
        override fun getBaseRoot(): View {
            return binding.root
        }

        override fun setBaseRoot(value: View) {}

        override fun getCvBaseItem(): CardView {
            return binding.cvFeaturedItem
        }

        override fun setCvBaseItem(value: CardView) {}

        override fun getIvInfo(): ImageView {
            return binding.ivInfo
        }

        override fun setIvInfo(value: ImageView) {}

        override fun getTvBaseItem(): TextView {
            return binding.tvFeaturedItem
        }

        override fun setTvBaseItem(value: TextView) {}

        override fun getTvBasePrice(): TextView {
            return binding.tvFeaturedPrice
        }

        override fun setTvBasePrice(value: TextView) {}

        override fun getBtnAddToCart(): TextView {
            return binding.btnAddToCart
        }

        override fun setBtnAddToCart(value: TextView) {}

        override fun getIvItemMedia(): ImageView {
            return binding.ivItemMedia
        }

        override fun setIvItemMedia(value: ImageView) {}
    }

    /**
     * Always true: every item this adapter shows is treated as featured.
     */
    override fun isFeatured(): Boolean {
        return true
    }
}

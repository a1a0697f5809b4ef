/*
 * Supplies BaseProductAdapter with the concession item layout and turns off the repeating featured
 * behavior, so each product shows once. The nested binder maps each view of ConcessionItemBinding
 * onto the common BaseProductBinder properties, and the base adapter's holder reads those
 * properties to bind data and attach click handlers.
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
import co.tallato.nycf.databinding.ConcessionItemBinding
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.model.ProductModel

/**
 * Base product adapter implementation which displays products
 * with the concession item layout.
 */
class ConcessionItemAdapter(
    private val products: List<ProductModel>,
    private val activity: Activity,
    private val app: FerryApp,
    private val shoppingCartTicketModelList: MutableList<ProductModel>,
    private val fragment: Fragment,
    private var bookingTypeId: Int = 0
) : BaseProductAdapter(
    products, activity, app, shoppingCartTicketModelList, fragment, bookingTypeId
) {

    override fun layOutBinder(context: Context): BaseProductBinder {
        // Inflates a fresh binding for each holder that the base adapter requests.
        val concessionItemBinding = ConcessionItemBinding.inflate(LayoutInflater.from(context))
        return FeaturedItemBindingImpl(concessionItemBinding)
    }

    /**
     * Not featured, so getItemCount is exactly products.size.
     */
    override fun isFeatured(): Boolean = false

    /**
     * Each property reads straight through to the wrapped binding. The setters are empty, so
     * assigning a property has no effect.
     */
    class FeaturedItemBindingImpl(val binding: ConcessionItemBinding) : BaseProductBinder() {
        override var baseRoot: View
            get() = binding.root
            set(_) {}
        override var cvBaseItem: CardView
            get() = binding.cvConcessionItemCard
            set(_) {}
        override var ivInfo: ImageView
            get() = binding.ivInfo
            set(_) {}
        override var tvBaseItem: TextView
            get() = binding.tvConcessionItemName
            set(_) {}
        override var tvBasePrice: TextView
            get() = binding.tvConcessionItemPrice
            set(_) {}
        override var btnAddToCart: TextView
            get() = binding.btnAddToCart
            set(_) {}
        override var ivItemMedia: ImageView
            get() = binding.ivConcessionImage
            set(_) {}
    }
}

/*
 * Shows ProductModel items in a RecyclerView and lets the user add them to a cart list shared with
 * the caller. Subclasses pick the row layout through layOutBinder, which wraps a generated view
 * binding in a BaseProductBinder so the holder can reach the image, name, price, info icon, card
 * and button the same way for any layout. When isFeatured is true, every position is folded back
 * into products with a modulo, so the rows repeat. A card or button tap raises the product's cart
 * count and asks the hosting store fragment to refresh its cart, and the info icon opens a
 * description popup.
 */
package co.tallato.nycf.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.tallato.nycf.R
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.fragment.MerchStoreFragment
import co.tallato.nycf.fragment.TicketStoreFragment
import co.tallato.nycf.fragment.TimedTicketStoreFragment
import co.tallato.nycf.model.ProductModel
import co.tallato.nycf.utils.AppUtils
import com.squareup.picasso.Picasso

/**
 * Product adapter which displays ticket products,
 * abstract class to decide which product views to use,
 * formatting data and binding with corresponding product views.
 */
abstract class BaseProductAdapter(
    private val products: List<ProductModel>,
    private val activity: Activity,
    private val app: FerryApp,
    private val shoppingCartTicketModelList: MutableList<ProductModel>,
    private val fragment: Fragment,
    private var bookingTypeId: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Resolved once per adapter; the screen width and both margins are only used to size and place
     * the info popup.
     */
    private val layoutInflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val screenWidth = AppUtils.getScreenWidth(activity)
    private val margin20 = activity.resources.getDimensionPixelSize(R.dimen.margin_20)
    private val margin12 = activity.resources.getDimensionPixelSize(R.dimen.margin_12)

    /**
     * Called for every new holder; the returned binder's baseRoot becomes the holder's itemView.
     */
    abstract fun layOutBinder(context: Context): BaseProductBinder
    abstract fun isFeatured(): Boolean

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = layOutBinder(parent.context)
        return BaseProductViewHolder(bind)
    }

    /**
     * A featured adapter reports Int.MAX_VALUE rows so the user can keep scrolling;
     * onBindViewHolder maps each row back onto a real product.
     */
    override fun getItemCount(): Int = if (isFeatured()) Int.MAX_VALUE else products.size

    /**
     * With 3 products, position 7 binds products[1] (7 % 3 = 1).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as BaseProductViewHolder).bind(position % products.size)

    /**
     * Only delegates, so ids stay RecyclerView.NO_ID unless a subclass overrides this.
     */
    override fun getItemId(position: Int): Long = super.getItemId(position)

    inner class BaseProductViewHolder(private val binding: BaseProductBinder) :
        RecyclerView.ViewHolder(binding.baseRoot) {
        init {
            binding.cvBaseItem.setOnClickListener {
                // Skips taps on a holder that is not bound to an adapter position.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val ticketObject = products[position % products.size]
                app.analyticsManager.trackAddtoCart(ticketObject)
                // The cart list keeps each product once, and the quantity lives on the model
                // itself: a repeat tap raises ticketAddedToCart, while a first tap sets it to 1
                // and appends the product. The contains check relies on ProductModel equality.
                if (shoppingCartTicketModelList.contains(ticketObject))
                    ticketObject.ticketAddedToCart += 1
                else {
                    ticketObject.ticketAddedToCart = 1
                    shoppingCartTicketModelList.add(ticketObject)
                }
                // Rebinds this row, then tells whichever store fragment hosts the list to
                // recompute its cart; other fragment types get no refresh.
                notifyItemChanged(adapterPosition)
                if (fragment is TicketStoreFragment)
                    fragment.updateShoppingCart()
                else if (fragment is TimedTicketStoreFragment)
                    fragment.updateShoppingCart()
                else if (fragment is MerchStoreFragment)
                    fragment.updateShoppingCart()
            }

            // Runs the same add-to-cart flow as a tap on the card.
            binding.btnAddToCart.setOnClickListener {
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val ticketObject = products[position % products.size]
                app.analyticsManager.trackAddtoCart(ticketObject)
                if (shoppingCartTicketModelList.contains(ticketObject))
                    ticketObject.ticketAddedToCart += 1
                else {
                    ticketObject.ticketAddedToCart = 1
                    shoppingCartTicketModelList.add(ticketObject)
                }
                notifyItemChanged(adapterPosition)
                if (fragment is TicketStoreFragment)
                    fragment.updateShoppingCart()
                else if (fragment is TimedTicketStoreFragment)
                    fragment.updateShoppingCart()
                else if (fragment is MerchStoreFragment)
                    fragment.updateShoppingCart()
            }

            val resources = activity.resources
            // Captured when the holder is created; its language code picks which translation of
            // the description is shown.
            val locale = resources.configuration.locale

            binding.ivInfo.setOnClickListener {
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                var popupWindow: PopupWindow? = null
                val ticketObject = products[position % products.size]
                val description = ticketObject.getTicketInformation(locale.language, "description")
                // Products without a description open no popup.
                if (TextUtils.isEmpty(description)) return@setOnClickListener
                if (popupWindow != null) {
                    popupWindow?.dismiss()
                    return@setOnClickListener
                }
                val popupView = layoutInflater.inflate(
                    R.layout.layout_tooltip, null
                )
                val location = IntArray(2)
                binding.ivInfo.getLocationOnScreen(location)
                popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val text: AppCompatTextView = popupView.findViewById<AppCompatTextView>(R.id.text)!!
                text.text = description
                val linearLayout: LinearLayout = popupView.findViewById<LinearLayout>(R.id.llMain)!!
                val params = linearLayout.layoutParams as LinearLayout.LayoutParams
                val width: Int
                // The popup width is twice the room between the icon and the nearer screen edge,
                // minus margin20, so the popup centers on the icon. Example: screenWidth 1080,
                // icon x 800, margin20 40 gives width (1080 - 800 - 40) * 2 = 480 and leftMargin
                // 800 - 240 + margin12.
                if (location[0] > screenWidth / 2) {
                    width = (screenWidth - location[0] - margin20) * 2
                    params.leftMargin = location[0] - width / 2 + margin12
                } else {
                    width = (location[0] - margin20) * 2
                    params.leftMargin = location[0] - width / 2 + margin12
                }
                params.width = width
                params.topMargin = location[1] - 100
                // Any touch dismisses the popup, and returning false lets the popup still handle
                // that touch.
                popupWindow?.setTouchInterceptor { _, _ ->
                    popupWindow?.dismiss()
                    false
                }
                popupWindow?.setOnDismissListener { popupWindow = null }
                popupWindow?.showAsDropDown(binding.ivInfo)
            }
        }

        fun bind(position: Int) {
            products[position].apply {
                binding.tvBaseItem.text = ticketDescription
                // Shows the price with two decimals, so 5.5 becomes "5.50".
                binding.tvBasePrice.text = "%.02f".format(ticketPrice)
                try {
                    // A blank URL cancels any pending Picasso load for this view and clears the
                    // drawable, so a recycled row does not keep the previous product's image.
                    // Errors from the image load are ignored.
                    if (productInfo.displayImageUrl().isNotBlank())
                        Picasso.get().load(productInfo.displayImageUrl())
                            .centerCrop()
                            .fit().into(binding.ivItemMedia)
                    else {
                        Picasso.get().cancelRequest(binding.ivItemMedia)
                        binding.ivItemMedia.setImageDrawable(null)
                    }
                } catch (ex: Exception) {
                }
                // Only the timed ticket store tints the add button, with one color for booking
                // type 1107193 and another for every other id.
                if (fragment is TimedTicketStoreFragment) {
                    val btnColor =
                        if (bookingTypeId == 1107193) R.color.colorRockawayRed
                        else R.color.colorRockawayRocket

                    binding.btnAddToCart.backgroundTintList =
                        ColorStateList.valueOf(activity.getColor(btnColor))

                }
            }
        }
    }
}

package co.tallato.nycf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * A base product binder contract which creates the common view binder
 * regardless of what the view binding provides.
 */
abstract class BaseProductBinder {
    /**
     * Subclasses point each slot at a view in their own layout. The adapter only reads these
     * slots.
     */
    abstract var ivItemMedia: ImageView
    abstract var tvBaseItem: TextView
    abstract var tvBasePrice: TextView
    abstract var ivInfo: ImageView
    abstract var btnAddToCart: TextView
    abstract var cvBaseItem: CardView
    abstract var baseRoot: View
}

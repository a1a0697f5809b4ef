/*
 * Shows one row per map entry, each row holding a title and a nested RecyclerView of that entry's
 * products. On each bind the row picks its nested adapter and layout manager. The "Merch" entry
 * gets a FeaturedProductAdapter on a ProminentLayoutManager with the title hidden. Every other
 * entry gets a ConcessionItemAdapter on the row's original layout manager with its key as the
 * title. The same cart list, activity, app, fragment and booking type id go to every nested
 * adapter.
 */
package co.tallato.nycf.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.tallato.nycf.databinding.SingleConcessionCategoryBinding
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.model.ProductModel

import java.util.Objects

class MainConcessionsItemAdapter(
    private val map: Map<String, List<ProductModel>>,
    private val activity: Activity,
    private val app: FerryApp,
    private val shoppingCartTicketModelList: MutableList<ProductModel>,
    private val fragment: Fragment,
    private val bookingTypeId: Int
) : RecyclerView.Adapter<MainConcessionsItemAdapter.MainConcessionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainConcessionsViewHolder {
        return MainConcessionsViewHolder(SingleConcessionCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MainConcessionsViewHolder, position: Int) {
        // Builds the entry list again on each bind and indexes it by position. Row order is
        // therefore the map's iteration order, and positions run from 0 to map.size - 1, matching
        // getItemCount.
        holder.bind(map.entries.toList()[position])
    }

    override fun getItemCount(): Int {
        return map.size
    }

    inner class MainConcessionsViewHolder(private val binding: SingleConcessionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, when the holder is created and before any bind can swap it. A recycled
         * holder that last showed "Merch" can then get its normal layout manager back.
         */
        private val defaultLayoutManager: RecyclerView.LayoutManager? = binding.rvCategoryItems.layoutManager

        fun bind(entry: Map.Entry<String, List<ProductModel>>) {
            // Exact, case-sensitive match. Any other spelling takes the regular category branch.
            if (entry.key.equals("Merch")) {
                    val prominentLayoutManager =
                        ProminentLayoutManager(Objects.requireNonNull(activity))
                    val featuredProductAdapter = FeaturedProductAdapter(
                        entry.value,
                        activity,
                        app,
                        shoppingCartTicketModelList,
                        fragment,
                        bookingTypeId
                    )
                    binding.rvCategoryItems.adapter = featuredProductAdapter
                    binding.tvCategoryTitle.visibility = View.GONE
                    binding.rvCategoryItems.layoutManager = prominentLayoutManager
                    // Int.MAX_VALUE / 2
                    binding.rvCategoryItems.scrollToPosition(1073741823)
                    featuredProductAdapter.notifyDataSetChanged()
                } else {
                    binding.tvCategoryTitle.text = entry.key
                    // Set explicitly because a recycled holder may still have the title hidden
                    // from a "Merch" bind.
                    binding.tvCategoryTitle.visibility = View.VISIBLE
                    // Restores the layout manager captured at creation in place of a
                    // ProminentLayoutManager left by an earlier bind.
                    binding.rvCategoryItems.layoutManager = defaultLayoutManager
                    val itemAdapter = ConcessionItemAdapter(
                        entry.value,
                        activity,
                        app,
                        shoppingCartTicketModelList,
                        fragment,
                        bookingTypeId
                    )
                    binding.rvCategoryItems.adapter = itemAdapter
                    itemAdapter.notifyDataSetChanged()
                }

        }
    }

}

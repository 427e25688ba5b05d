/*
 * Shows ViewPagerData pages inside a ViewPager2 and sets a shared tutor name from the selected
 * index. Tapping a page scrolls the pager to that page. selectedItem records a new index and asks
 * for the old and new positions to rebind. Each bind writes Constants.tutorName from
 * selectedPosition.
 */
package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.mathsSolution.adapter.adaptersDataClass.ViewPagerData
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.databinding.ItemViewBinding

class ViewPagerAdapter(private val items: List<ViewPagerData>, private val viewPager: ViewPager2): RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {
    inner class ViewHolder(private  val binding: ItemViewBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int,currentItem: ViewPagerData){

                binding.itemText.text = currentItem.text
                binding.pagerImg.setImageResource(currentItem.img)

                itemView.setOnClickListener {
                    viewPager.setCurrentItem(position, true)
                    log("click:$position")


                }
                // Runs on every bind of any holder, so the name follows selectedPosition, not the
                // page being bound; 0 gives "physics", 2 gives "chemistry", and values outside 0
                // to 3, such as the starting -1, leave the name unchanged.
                when (selectedPosition) {
                    0->Constants.tutorName = "physics"
                    1->Constants.tutorName = "maths"
                    2->Constants.tutorName = "chemistry"
                    3 -> Constants.tutorName = "General"

                }


            }
    }
    /**
     * Starts at -1, meaning nothing has been selected yet.
     */
    private var selectedPosition = -1

    /**
     * Example: selecting 2 after 1 rebinds positions 1 and 2, and each of those binds then sets
     * tutorName to "chemistry".
     */
    fun selectedItem(position: Int){
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemViewBinding.inflate(LayoutInflater.from(parent.context), parent,false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount(): Int = items.size

}

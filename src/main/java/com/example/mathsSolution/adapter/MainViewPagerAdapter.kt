/*
 * Shows each MainViewPagerItem as one image page and reports taps by position. onCreateViewHolder
 * inflates a binding for each holder, and onBindViewHolder passes the position on to the holder,
 * which reads dataList and sets the image. Clicks leave through OnItemClickListener, so the
 * adapter keeps no selection state of its own.
 */
package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.MainViewPagerItem
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.setImgDrawable
import com.example.mathssolutions.databinding.MainViewPagerItemBinding

class MainViewPagerAdapter(
    private val dataList: ArrayList<MainViewPagerItem>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<MainViewPagerAdapter.MainViewPagerHolder>() {

    /**
     * Receives the holder's current adapter position rather than the item, so the caller looks the
     * item up in its own list.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewPagerAdapter.MainViewPagerHolder {
        val binding = MainViewPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewPagerHolder(binding)
    }

    override fun getItemCount(): Int {
        log(dataList.size.toString())
        return dataList.size
    }

    override fun onBindViewHolder(holder: MainViewPagerAdapter.MainViewPagerHolder, position: Int) {
        holder.bind(position)
    }

    inner class MainViewPagerHolder(var binding: MainViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = dataList[position]
            binding.imgMain.setImgDrawable(item.image)

            // adapterPosition is read when the tap happens, not at bind time, so a holder reused
            // at another position reports where it is now.
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }

        }

    }
}

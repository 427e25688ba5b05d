/*
 * Binds each MainCategoryRcvData to a tile showing its text and image, inflating rows with the
 * adapter's own context. A tap reads the holder's current adapter position and passes it, with the
 * row's binding, to OnItemClick.
 */
package com.example.mathsSolution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.MainCategoryRcvData
import com.example.mathssolutions.databinding.MainCategoryItemBinding

/**
 * The home screen's subject tiles. The click callback receives the row's binding so the caller can
 * restyle it.
 */
class MainCategoryAdapter(
    private val context: Context,
    private val list: ArrayList<MainCategoryRcvData>,
    private val click: OnItemClick,
) : RecyclerView.Adapter<MainCategoryAdapter.MyViewHolder>() {

    interface OnItemClick {
        /**
         * bindItem resets only the text and image, so styling applied through itemBinding stays on
         * the holder and carries over to any row that reuses it.
         */
        fun onItemClick(position: Int, itemBinding: MainCategoryItemBinding)
    }

    inner class MyViewHolder(private val binding: MainCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: MainCategoryRcvData) {
            binding.TextM.text = item.mainText
            binding.imgM.setImageResource(item.img)
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is read at click time rather than captured at bind time.
                // NO_POSITION, which occurs during removal or before layout, drops the click.
                if (position != RecyclerView.NO_POSITION) {
                    click.onItemClick(position, binding)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(MainCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(list[position])
    }
}

/*
 * Shows ResultRcvData entries as icon-and-label cards, with the first card styled as selected when
 * bound. onBindViewHolder passes both the item and its position to the holder, which paints the
 * style by position and sets a click listener. Taps reach OnItemClick with the position and the
 * row's binding, so the caller can restyle the tapped card directly while the adapter tracks no
 * selection.
 */
package com.example.mathsSolution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.ResultRcvData
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.ResultRcvItemBinding

class ResultRcvAdapter(
    private val context: Context,
    private val list: ArrayList<ResultRcvData>,
    private val click: OnItemClick,
) :
    RecyclerView.Adapter<ResultRcvAdapter.MyViewHolder>() {

    interface OnItemClick {
        /**
         * itemBinding is the tapped row's live binding; changes made through it last until that
         * holder is rebound.
         */
        fun onItemClick(position: Int, itemBinding: ResultRcvItemBinding)

    }

    inner class MyViewHolder(private val binding: ResultRcvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ResultRcvData, position: Int) {
            binding.img.setImageResource(item.img)
            binding.txt.text = item.mainText
            // Only position 0 gets the selected background and white text here. Other positions get
            // the layout's own card background and black text back, as a recycled holder may carry
            // the selected style.
            if (position == 0) {
                binding.root.setBackgroundResource(R.drawable.result_bg1_selected)
                binding.txt.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.root.setBackgroundResource(R.drawable.card_bg)
                binding.txt.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            binding.root.setOnClickListener {
                // position is the value captured at bind time, not read at tap time.
                click.onItemClick(position, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ResultRcvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(list[position], position)
    }
}

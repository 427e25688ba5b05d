package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.MainViewPagerItem
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.setImgDrawable
import com.example.mathssolutions.databinding.MainViewPagerItemBinding

/**
 * Shows one image per page and reports taps to the listener by position.
 */
class MainViewPagerAdapter(
    private val dataList: ArrayList<MainViewPagerItem>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<MainViewPagerAdapter.OnBoardingAdapterHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewPagerAdapter.OnBoardingAdapterHolder {
        val v = MainViewPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingAdapterHolder(v)
    }

    override fun getItemCount(): Int {
        log(dataList.size.toString())
        return dataList.size
    }

    override fun onBindViewHolder(holder: MainViewPagerAdapter.OnBoardingAdapterHolder, position: Int) {
        holder.item(position)
    }

    inner class OnBoardingAdapterHolder(var binding: MainViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun item(position: Int) {
            val mainDataList = dataList[position]
            binding.imgMain.setImgDrawable(mainDataList.image)

            // Reads adapterPosition at tap time rather than the bind-time position, so the
            // reported index stays correct if items shift after binding.
            binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }

        }

    }
}

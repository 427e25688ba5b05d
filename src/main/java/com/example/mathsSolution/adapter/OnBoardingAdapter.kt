/*
 * Feeds the onboarding pager with content pages and, optionally, one native-ad page. getItemCount
 * and getItemViewType each test showAdPage, network state and purchase status on every call.
 * onBindViewHolder tests them again to shift list indices past the ad slot. onCreateViewHolder
 * picks the binding by view type, and holders of either kind bind from the adapter's boardingList
 * or activity.
 */
package com.example.mathsSolution.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.OnBoardingItem
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.BoardingItemBinding
import com.example.mathssolutions.databinding.ItemBoardingScreenAdsBinding

/**
 * When showAdPage is true, the device is online and nothing is purchased, an ad page is inserted at
 * position 2 and later items shift down by one.
 */
class OnBoardingAdapter(val activity: Activity, val context: Context, private val boardingList: ArrayList<OnBoardingItem>, val showAdPage: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; any value other than VIEW_TYPE_ITEM falls to
     * the ad branch in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = BoardingItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ItemViewHolder(binding)
            }
            else -> {
                val binding = ItemBoardingScreenAdsBinding.inflate(LayoutInflater.from(context), parent, false)
                AdViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With a one-item list the count is 2 and position 2 never exists, so no ad page appears;
        // with two items the ad becomes the last page.
        return if (showAdPage && position == 2 && isNetworkConnected(context) && !isAlreadyPurchased()) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_ITEM
        }

    }

    override fun getItemCount(): Int {
        // Example: four onboarding items give a count of 5 when the ad is on, and 4 otherwise.
        return if (showAdPage && isNetworkConnected(context) && !isAlreadyPurchased()) boardingList.size + 1 else boardingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // positions 0 and 1 map to index 0 and 1, position 2 holds the ad
                // if position greater than 2 then fetch data from index (position - 1)
                val adjustedPosition = if (showAdPage && position > 2 && isNetworkConnected(context) && !isAlreadyPurchased()) position - 1 else position
                // The raw position is passed along as well, though bind does not read it.
                holder.bind(boardingList[adjustedPosition], position)
            }

            is AdViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class ItemViewHolder(private val binding: BoardingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnBoardingItem, position: Int) {
            binding.largeText.text = item.large_text
            binding.smallTxt.text = item.small_txt
            // A null image leaves the ImageView as it was, which on a recycled holder is the
            // previous page's image.
            item.image?.let { imageResId ->
                binding.imageView.setImageResource(imageResId)
            }

        }

    }

    inner class AdViewHolder(private val binding: ItemBoardingScreenAdsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Loads a fresh native ad on every bind of the ad page into the loadingAd view, with
            // the small shimmer container shown while loading, the native_ads_video_large layout
            // and the onboarding ad string resource.
            loadNativeAd(
                activity,
                binding.loadingAd,
                binding.shimmer.ShimmerContainerSmall,
                binding.loadingAd,
                R.layout.native_ads_video_large,
                activity.getString(R.string.native_full_ad_onboarding),
                true,
            )


        }
    }

}

/*
 * Backs a RecyclerView with a list of ChatModel rows: onBindViewHolder hands each row to the
 * holder's bindItem, which fills the question and reply views. The whole list can be swapped
 * through updateData, and every row is then rebound from the new list.
 */
package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.ChatModel
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathssolutions.databinding.ChatItemBinding

/**
 * One row per exchange: the user's question above, the reply below. A row without a question (the
 * greetings) or without a reply hides that part.
 */
class ChatAdapter(list: List<ChatModel>) : RecyclerView.Adapter<ChatAdapter.MyViewHolder>() {

    private var list: List<ChatModel> = list

    inner class MyViewHolder(private val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ChatModel) {
            // isNullOrEmpty treats null and "" alike. The visible branch has to reset visibility,
            // because a recycled holder may still be hidden from an earlier row.
            if (item.message.isNullOrEmpty()) {
                binding.idTVQuestion.beGone()
            } else {
                binding.idTVQuestion.beVisible()
                binding.idTVQuestion.text = item.message
            }
            if (item.response.isNullOrEmpty()) {
                binding.txtResponse.beGone()
            } else {
                binding.txtResponse.beVisible()
                binding.txtResponse.text = item.response
            }
        }
    }

    fun updateData(newList: List<ChatModel>) {
        list = newList
        // No difference between the lists is computed, so every row rebinds and no item animation
        // runs.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(list[position])
    }
}

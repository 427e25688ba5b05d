package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.adaptersDataClass.LanguageData
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.LanguageItemLayoutBinding

/**
 * The languages the app offers. With [spanishFirst] Spanish heads the list, otherwise English;
 * the head of the list is the language preselected when none has been chosen yet.
 */
fun getLanguageData(spanishFirst: Boolean): ArrayList<LanguageData> {
    val english = LanguageData(R.drawable.en_flag, "English", "en")
    val spanish = LanguageData(R.drawable.sp_flag, "Español", "es")
    val list = if (spanishFirst) arrayListOf(spanish, english) else arrayListOf(english, spanish)
    list.add(LanguageData(R.drawable.fr_flag, "Français", "fr"))
    list.add(LanguageData(R.drawable.de_flag, "Deutsch", "de"))
    list.add(LanguageData(R.drawable.hi_flag, "हिन्दी", "hi"))
    list.add(LanguageData(R.drawable.id_flag, "Bahasa Indonesia", "id"))
    list.add(LanguageData(R.drawable.pt_flag, "Português", "pt"))
    list.add(LanguageData(R.drawable.ru_flag, "Русский", "ru"))
    return list
}

/**
 * One row per language with a radio button. The row of the language stored under "My_Lang" (or
 * the first row when none is stored) starts selected; a tap moves the selection and reports the
 * row to the listener.
 */
class LanguageAdapter(
    private val list: List<LanguageData>,
    private val click: OnLanguageItemClick,
    tinyDB: TinyDB,
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    interface OnLanguageItemClick {
        fun onLanguageClick(language: LanguageData, position: Int)
    }

    private var selectedPosition = if (list.isEmpty()) {
        RecyclerView.NO_POSITION
    } else {
        val stored = tinyDB.getValue("My_Lang", list[0].languageCode)
        list.indexOfFirst { it.languageCode == stored }
    }

    inner class MyViewHolder(private val binding: LanguageItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: LanguageData, position: Int) {
            binding.lanImage.setImageResource(item.image)
            binding.langName.text = item.languageName
            val selected = position == selectedPosition
            binding.radioButton.isChecked = selected
            binding.root.setBackgroundResource(
                if (selected) R.drawable.bg_lang_item_selected else R.drawable.bg_lang_item
            )
            binding.root.setOnClickListener { select() }
            binding.radioButton.setOnClickListener { select() }
        }

        private fun select() {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val previous = selectedPosition
            selectedPosition = position
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(position)
            click.onLanguageClick(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LanguageItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(list[position], position)
    }
}

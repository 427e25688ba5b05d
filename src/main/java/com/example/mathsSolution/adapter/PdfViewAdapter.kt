/*
 * Lists FilesData entries as rows showing name, date, time and size, and hands taps back through
 * OnItemClick. Each bind sets the texts and attaches two listeners that capture the bound item, so
 * callbacks receive the object rather than a position.
 */
package com.example.mathsSolution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.getPdf.FilesData
import com.example.mathssolutions.databinding.PdfItemViewBinding

class PdfViewAdapter(private var list: ArrayList<FilesData>, private val click: OnItemClick) :
    RecyclerView.Adapter<PdfViewAdapter.MyViewHolder>() {

    interface OnItemClick {
        fun onItemClick(item: FilesData)
        fun onDelete(item: FilesData)
    }

    inner class MyViewHolder(private val binding: PdfItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: FilesData) {
            binding.fileName.text = item.fileName
            // Date and time each end in a comma before the next field.
            binding.date.text = "${item.date},"
            binding.time.text = "${item.time},"
            binding.size.text = item.size
            binding.mainLayout.setOnClickListener{
                click.onItemClick(item)
            }
            // The delete button has its own listener, separate from the row's, and sends onDelete
            // instead of onItemClick; the adapter does not remove the item itself.
            binding.deletePdf.setOnClickListener{
                click.onDelete(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewAdapter.MyViewHolder {
        return MyViewHolder(PdfItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PdfViewAdapter.MyViewHolder, position: Int) {
        holder.bindItem(list[position])
    }
}

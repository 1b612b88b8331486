/*
 * Lists image files in a RecyclerView, loading each into its item view with Picasso and passing
 * the file of a tapped item to the optional listener.
 */
package com.telvebex.mobile.ui.coaching

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.squareup.picasso.Picasso
import java.io.File

class IconsAdapter(
    val data: List<File>,
    val listener: ((File) -> Unit)? = null
) : RecyclerView.Adapter<IconsAdapter.IconViewHolder>() {

    /**
     * Inner so that the click handler can read the adapter's data and listener.
     */
    inner class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                listener?.invoke(data[adapterPosition])
            }
        }

        fun bind(file: File) {
            // The item_icon root must be an ImageView or this cast throws.
            Picasso.get().load(Uri.fromFile(file)).into(itemView as ImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_icon, parent, false)
        return IconViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
